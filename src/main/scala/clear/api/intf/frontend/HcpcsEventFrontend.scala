/*
 * Holds one HCPCS event record with nineteen fields exchanged with the frontend, and converts it
 * to and from JSON. A single Argonaut case codec maps each constructor field to a snake_case key.
 * The implicit decoder and encoder taken from that codec feed http4s, so request and response
 * bodies of this type are read and written as JSON.
 */
package clear.api.intf.frontend

import argonaut._
import Argonaut._
import org.http4s._
import org.http4s.argonaut._

case class HcpcsEventFrontend(
                           id: Option[Int],
                           encounter_uid: Int,
                           hcpcs_num: String,
                           description: Option[String],
                           hcpcs_qty: Int,
                           hcpcs_modifier1: Option[String],
                           hcpcs_modifier2: Option[String],
                           hcpcs_modifier3: Option[String],
                           hcpcs_modifier4: Option[String],
                           hcpcs_provider: Option[String],
                           qa_disagree: Int,
                           qa_note: Option[String],
                           work_item_uid: Int,
                           qa_type: Option[String],
                           event_dos: Option[String],
                           patient_status_disagree: Option[Int],
                           patient_status_id: Option[Int],
                           qa_note_patient_status: Option[String],
                           charge_code_select: Option[String]
                         )

object HcpcsEventFrontend {

  val codec: CodecJson[HcpcsEventFrontend] =
    // Keys pair with constructor parameters by position, so reordering or adding a field needs the
    // same change here, and the arity suffix must stay equal to the field count of nineteen.
    CodecJson.casecodec19(HcpcsEventFrontend.apply, HcpcsEventFrontend.unapply)(
      "id",
      "encounter_uid",
      "hcpcs_num",
      "description",
      "hcpcs_qty",
      "hcpcs_modifier1",
      "hcpcs_modifier2",
      "hcpcs_modifier3",
      "hcpcs_modifier4",
      "hcpcs_provider",
      "qa_disagree",
      "qa_note",
      "work_item_uid",
      "qa_type",
      "event_dos",
      "patient_status_disagree",
      "patient_status_id",
      "qa_note_patient_status",
      "charge_code_select"
    )

  implicit def decode: DecodeJson[HcpcsEventFrontend] = codec.Decoder
  /**
   * jsonOf picks up the implicit decode above, so http4s request bodies go through the same codec.
   */
  implicit val entityDecoder: EntityDecoder[HcpcsEventFrontend] = jsonOf[HcpcsEventFrontend]
  implicit def encode: EncodeJson[HcpcsEventFrontend] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[HcpcsEventFrontend] = jsonEncoderOf[HcpcsEventFrontend]
}
