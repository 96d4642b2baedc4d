/*
 * Models a time of day as hour and minute, reads it from four-digit strings, and supplies JSON and
 * http4s body codecs.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s._
import org.http4s.argonaut._

/**
 * A reusable HourMinute class with all of the JSON bindings
 */
case class HourMinute(h: Int, m: Int) {
  /**
   * HourMinute(7, 5) gives "07:05"; neither field is range-checked.
   */
  def asSqlTime = "%02d:%02d".format(h, m)
}
object HourMinute {
  val hhmm = """(\d\d)(\d\d)""".r
  /**
   * Null gives None; the first four digits anywhere match, so "x12345" yields HourMinute(12, 34).
   */
  def unapply(s: String): Option[HourMinute] = Option(s).flatMap { nonNull =>
    hhmm.findFirstMatchIn(nonNull).map { hhmm =>
      HourMinute(hhmm.group(1).toInt, hhmm.group(2).toInt)
    }
    }

  /**
   * The JSON form is an object such as {"h": 9, "m": 30}.
   */
  implicit val codec: CodecJson[HourMinute] = casecodec2(HourMinute.apply, HourMinute.unapply)("h", "m")
  implicit val entityEncoder: EntityEncoder[HourMinute] = jsonEncoderOf[HourMinute]
  implicit val entityDecoder: EntityDecoder[HourMinute] = jsonOf[HourMinute]
}
