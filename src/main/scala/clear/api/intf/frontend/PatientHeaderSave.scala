/*
 * Decodes a JSON request body into a patient header update in which every field is optional, so a
 * missing or null key becomes None; the codec supplies the JSON decoder that http4s wraps as a
 * request-body decoder.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.CodecJson
import argonaut.DecodeJson
import org.http4s.argonaut.jsonOf

import org.http4s.EntityDecoder

import clear.api.intf.YmdDate

case class PatientHeaderSave(
    injury_date: Option[YmdDate],
    lmp_date : Option[YmdDate],
    admitted: Option[Boolean],
    ama: Option[Boolean],
    lwbs: Option[Boolean],
    inpatient: Option[Boolean],
    observation: Option[Boolean],
    emergency: Option[Boolean],
    discharge: Option[Boolean],
    out_patient: Option[Boolean],
    transfer: Option[Boolean],
    enc_admit: Option[YmdDate],
    disch_disp: Option[String],
    transfer_dest: Option[String]
)

object PatientHeaderSave {
    // Defined before entityDecoder, which reads it through decode during initialisation
    val codec: CodecJson[PatientHeaderSave] =
        // Keys pair with constructor parameters by position, so reordering one list without the
        // other silently swaps same-typed fields such as the Boolean flags.
        CodecJson.casecodec14(PatientHeaderSave.apply, PatientHeaderSave.unapply)(
            "injury_date",
            "lmp_date",
            "admitted",
            "ama",
            "lwbs",
            "inpatient",
            "observation",
            "emergency",
            "discharge",
            "out_patient",
            "transfer",
            "enc_admit",
            "disch_disp",
            "transfer_dest"
        )

    implicit def decode: DecodeJson[PatientHeaderSave] = PatientHeaderSave.codec.Decoder
    /**
     * jsonOf finds its DecodeJson implicitly through decode above.
     */
    implicit val entityDecoder: EntityDecoder[PatientHeaderSave] = jsonOf[PatientHeaderSave]
}
