/*
 * Models one row of suspended-encounter dashboard data and turns it into JSON for http4s
 * responses, with an Argonaut codec naming the keys and an entity encoder built on that codec.
 */
package clear.api.intf.frontend.dash

import clear.api.intf.YmdDate
import org.http4s.EntityEncoder

case class Suspends(
  encounters: Int,
  patient_name: String,
  patient_fin: String,
  patient_mrn: String,
  facility_name: String,
  suspend_provider: Option[String],
  suspend_reason: Option[String],
  daysSuspended: Option[Int],
  suspend_note: Option[String],
  suspend_date: Option[YmdDate],
  ymd: String,
  yearMonth: String,
  minYmd: YmdDate,
  dateLabel: String,
  released: Option[String],
  suspend_released_by: Option[String],
  suspend_released_time: Option[String],
  release_note: Option[String],
  internal_use: Option[Int],
  suspend_type: Option[String]
)

object Suspends {

  import argonaut._, Argonaut._
  val codec: CodecJson[Suspends] =
    // Keys match constructor parameters by position, so some differ from field names (ymd becomes
    // "YMD"); reordering either list silently swaps values.
    CodecJson.casecodec20(Suspends.apply, Suspends.unapply)(
      "Encounters",
      "patient_name",
      "patient_fin",
      "patient_mrn",
      "facility_name",
      "suspend_provider",
      "suspend_reason",
      "DaysSuspended",
      "suspend_note",
      "suspend_date",
      "YMD",
      "YearMonth",
      "MinYMD",
      "DateLabel",
      "released",
      "suspend_released_by",
      "suspend_released_time",
      "release_note",
      "internal_use",
      "suspend_type"
    )

  /**
   * jsonEncoderOf below needs this implicit EncodeJson[Suspends] in scope.
   */
  implicit def encode = codec.Encoder

  implicit val entityEncoder: EntityEncoder[Suspends] = org.http4s.argonaut.jsonEncoderOf[Suspends]

}
