/*
 * Holds one new encounter as a JSON-mapped record, paired with an Argonaut codec and the http4s
 * entity decoder and encoder built from it. Request and response bodies therefore convert straight
 * to and from this case class. Of the eleven fields, only encounter_dos has its own type
 * (YmdDate), so a codec for that type must be in implicit scope.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.argonaut._

case class AddNewEncounter(
                              facility_id: String,
                              encounter_dos: YmdDate,
                              encounter_dos_end: Option[String],
                              patient_fin: String,
                              patient_name: String,
                              patient_mrn: String,
                              patient_dob: String,
                              patient_sex: String,
                              encounter_ins_type: Option[String],
                              encounter_type: Option[String],
                              load_time: Option[String]
                          )

object AddNewEncounter {
  // Must be initialised before the entity codecs below, which read it
  val codec =
    // casecodec11 matches each key to a constructor argument by position, so the key list must
    // stay in field order. Option fields decode an absent or null key as None.
    CodecJson.casecodec11(AddNewEncounter.apply, AddNewEncounter.unapply)(
      "facility_id",
      "encounter_dos",
      "encounter_dos_end",
      "patient_fin",
      "patient_name",
      "patient_mrn",
      "patient_dob",
      "patient_sex",
      "encounter_ins_type",
      "encounter_type",
      "load_time")

  /**
   * jsonOf and jsonEncoderOf take an implicit DecodeJson or EncodeJson, which these defs supply
   * from the shared codec.
   */
  implicit def decode = codec.Decoder
  implicit val entityDecoder = jsonOf[AddNewEncounter]
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[AddNewEncounter]
}
