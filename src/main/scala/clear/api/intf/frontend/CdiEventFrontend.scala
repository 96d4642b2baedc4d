/*
 * Carries one CDI event between the frontend and the server as JSON. A single codec supplies both
 * the decoder for request bodies and the encoder for response bodies, so reads and writes use the
 * same key names.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut._
import org.http4s.argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}

case class CdiEventFrontend (
                     id: Option[Int],
                     work_item_uid: Int,
                     encounter_uid: Int,
                     enc_cdi_reason: String,
                     cdi_note: Option[String],
                     qty: Int,
                     mid_level: Option[String],
                     qa_disagree: Int,
                     qa_note: Option[String],
                     qa_type: Option[String],
                     event_dos: Option[String]
                     )

object CdiEventFrontend {
  /**
   * Keys are listed in the same order as the constructor parameters. Option fields decode to None
   * when their key is missing or null.
   */
  val codec = CodecJson.casecodec11(CdiEventFrontend.apply, CdiEventFrontend.unapply )(
    "id", "work_item_uid", "encounter_uid", "enc_cdi_reason", "cdi_note", "qty", "mid_level",
    "qa_disagree", "qa_note", "qa_type", "event_dos")

  implicit def decode: DecodeJson[CdiEventFrontend] = codec.Decoder

  /**
   * Rejects a body whose JSON lacks any required non-Option field.
   */
  implicit val entityDecoder: EntityDecoder[CdiEventFrontend] = jsonOf[CdiEventFrontend]

  implicit def encode: EncodeJson[CdiEventFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[CdiEventFrontend] = jsonEncoderOf[CdiEventFrontend]
}
