/*
 * Wraps a bulk payload of DxEventFrontend entries and integer ids under the JSON keys cptList and
 * cptIds. http4s body decoding and encoding both come from one argonaut codec.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.{CodecJson, DecodeJson, EncodeJson}
import org.http4s.argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}

/**
 * Both lists are optional, so an empty JSON object decodes to DxEventFrontendBulk(None, None).
 */
case class DxEventFrontendBulk(cptList: Option[List[DxEventFrontend]], cptIds: Option[List[Int]])

object DxEventFrontendBulk {
  // Defined first: the entity codecs below read it during initialisation
  val codec: CodecJson[DxEventFrontendBulk] = CodecJson.casecodec2(DxEventFrontendBulk.apply, DxEventFrontendBulk.unapply)("cptList", "cptIds")
  implicit def decode: DecodeJson[DxEventFrontendBulk] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DxEventFrontendBulk] = jsonOf[DxEventFrontendBulk]
  implicit def encode: EncodeJson[DxEventFrontendBulk] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DxEventFrontendBulk] = jsonEncoderOf[DxEventFrontendBulk]

}
