/*
 * A dashboard productivity record whose Argonaut codec writes its ten fields under capitalised
 * JSON keys, from which an http4s encoder is built so it can be sent as a JSON response body.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._

import org.http4s.EntityEncoder
import org.http4s.argonaut._

import clear.api.intf.YmdDate

case class Productivity(
  totalProEmWorkRvu: Option[Double],
  totalProEmWorkMlpRvu: Option[Double],
  totalProCptWorkRvu: Option[Double],
  totalUnmapped: Int,
  billed: Int,
  billedForProvider: Int,
  ymd: String,
  yearMonth: String,
  minYmd: YmdDate,
  dateLabel: Option[String]
)

object Productivity {
  /**
   * Keys pair with constructor fields by position, so reordering either list silently swaps JSON
   * keys.
   */
  val codec: CodecJson[Productivity] = CodecJson.casecodec10(Productivity.apply, Productivity.unapply)(
    "TotalProEmWorkRvu",
    "TotalProEmWorkMlpRvu",
    "TotalProCptWorkRvu",
    "TotalUnmapped",
    "Billed",
    "BilledForProvider",
    "YMD",
    "YearMonth",
    "MinYMD",
    "DateLabel")

  implicit def encode: EncodeJson[Productivity] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[Productivity] = jsonEncoderOf[Productivity]
}
