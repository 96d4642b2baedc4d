/*
 * Carries one downcode filter request as JSON over HTTP. A single argonaut codec maps the eight
 * fields to keys that match their names. http4s decodes request bodies and encodes responses
 * through that same codec.
 */
package clear.api.intf.frontend

import argonaut.{CodecJson, DecodeJson, EncodeJson}
import org.http4s.argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}

/**
 * Only work_item_id and em_downcode are required, so a JSON body that lacks either one fails to
 * decode. Absent Option fields decode to None.
 */
case class DowncodeFilter(
                           work_item_id: Int,
                           encounter_uid: Option[Int],
                           mdm_total: Option[String],
                           em_reason: Option[String],
                           dc_note: Option[String],
                           qa_type: Option[String],
                           em_downcode: Int,
                           event_dos: Option[String]
                         )

object DowncodeFilter {
  // Defined first: the entity codecs below read it during initialisation
  val codec: CodecJson[DowncodeFilter] = CodecJson.casecodec8(DowncodeFilter.apply, DowncodeFilter.unapply)(
    "work_item_id",
    "encounter_uid",
    "mdm_total",
    "em_reason",
    "dc_note",
    "qa_type",
    "em_downcode",
    "event_dos"
  )
  /**
   * The key names listed above must stay in constructor order, because casecodec8 pairs them with
   * the apply arguments by position.
   */
  implicit def decode: DecodeJson[DowncodeFilter] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DowncodeFilter] = jsonOf[DowncodeFilter]
  implicit def encode: EncodeJson[DowncodeFilter] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DowncodeFilter] = jsonEncoderOf[DowncodeFilter]
}
