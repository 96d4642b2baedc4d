/*
 * Holds a flat record of ten string fields and renders it as a JSON object for http4s response
 * bodies; only the encoder is made implicit.
 */
package clear.api.intf.frontend.dash
import argonaut._
import argonaut.Argonaut._

import org.http4s._
import org.http4s.argonaut._

case class Mips(
  facility_name: String,
  patient_fin: String,
  patient_mrn: String,
  encounter_dos: String,
  patient_name: String,
  pqrs_measure: String,
  pqrs_num: String,
  modifier: String,
  label: String,
  user_time_entered_utc: String)

object Mips {
  /**
   * The key names pair with constructor parameters by position, so reordering fields means
   * reordering these keys too.
   */
  val codec = casecodec10(Mips.apply, Mips.unapply)(
    "facility_name",
    "patient_fin",
    "patient_mrn",
    "encounter_dos",
    "patient_name",
    "pqrs_measure",
    "pqrs_num",
    "modifier",
    "label",
    "user_time_entered_utc")
  implicit def encode: EncodeJson[Mips] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[Mips] = jsonEncoderOf
}
