/*
 * Maps the coding screen's patient header to and from JSON: the codec pairs the fourteen case
 * class fields, in declaration order, with snake_case keys, and the implicit encoder exposes the
 * encoding half for writing bodies.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.{CodecJson, EncodeJson}

import clear.api.intf.YmdDate

/**
 * The patient header the coding screen shows; it is saved back as PatientHeaderSave, with the
 * same fields and JSON keys.
 */
case class PatientHeader(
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

object PatientHeader {
    val codec: CodecJson[PatientHeader] =
        // Keys are matched by position to the apply parameters, so reordering one list without the
        // other swaps values between fields.
        CodecJson.casecodec14(PatientHeader.apply, PatientHeader.unapply)(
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

    /**
     * Only the encoding half of codec is made implicit here, and it is built from that same codec
     * value.
     */
    implicit def encode: EncodeJson[PatientHeader] = PatientHeader.codec.Encoder
}
