/*
 * Holds a dashboard volume row with both a day (ymd) and a year_month label plus an optional
 * minYmd, and turns it into an http4s JSON body through one Argonaut codec.
 */
package clear.api.intf.frontend.dash

import clear.api.intf.YmdDate
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import argonaut._, Argonaut._

case class VolumeMulti(
  registered: Option[Int],
  billed: Option[Int],
  billed_encounters: Option[Int],
  noCharge: Option[Int],
  suspended_visits: Option[Int],
  abandoned_visits: Option[Int],
  facilityName: Option[String],
  ymd: Option[String],
  year_month: Option[String],
  minYmd: Option[YmdDate],
  dateLabel: Option[String],
  in_process_visits: Option[Int]
)
object VolumeMulti {
  /**
   * Keys match the twelve constructor parameters by position, so in_process_visits must stay last
   * here too.
   */
  val codec: CodecJson[VolumeMulti] = casecodec12(VolumeMulti.apply, VolumeMulti.unapply)(
    "registered", "billed", "billed_encounters", "noCharge", "suspended_visits", "abandoned_visits", "facilityName",
    "ymd", "year_month", "minYmd", "dateLabel", "in_process_visits")
  implicit def encode = codec.Encoder
  /**
   * jsonEncoderOf finds its EncodeJson through the implicit encode above.
   */
  implicit val entityEncoder: EntityEncoder[VolumeMulti] = jsonEncoderOf[VolumeMulti]
}
