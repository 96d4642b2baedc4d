/*
 * Argonaut JSON codecs for patient records and statuses, with snake_case keys; PatientStatus gets
 * only an implicit encoder plus an http4s entity encoder built from it.
 */
package clear.api.intf

import argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class Patient(
  name: String,
  sex: String,
  sex_at_birth: Option[String],
  dob: YmdDate,
  mrn: String,
  fin: String
)

object Patient {
  /**
   * Key names pair with constructor parameters by position, so reordering either list silently
   * swaps fields.
   */
  implicit val codec: CodecJson[Patient] = CodecJson.casecodec6(Patient.apply, Patient.unapply)(
    "name", "sex", "sex_at_birth", "dob", "mrn", "fin"
  )
}

case class PatientStatus(
  patient_status_uid: Int,
  patient_status: String,
  code: String
)

object PatientStatus {
  val codec: CodecJson[PatientStatus] =
    CodecJson.casecodec3(PatientStatus.apply, PatientStatus.unapply)("patient_status_uid", "patient_status", "code")

  implicit def encode: EncodeJson[PatientStatus] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[PatientStatus] = jsonEncoderOf[PatientStatus]

}
