/*
 * Gives each downcode request and response shape an Argonaut JSON codec, plus matching http4s body
 * decoders and encoders. DowncodeFrontend nests a user and work item reference, the downcode event
 * and its QA details. DowncodeFrontendBulk wraps optional lists of those records or of ids. Each
 * companion builds one CodecJson from apply and unapply and splits it into implicit DecodeJson and
 * EncodeJson, which jsonOf and jsonEncoderOf use to read and write bodies.
 */
package clear.api.intf.frontend

import argonaut._
import Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class DowncodeUserWorkItemFrontend(
  encounter_uid: Int,
  workItem_uid: Int,
  user_uid: String
)

object DowncodeUserWorkItemFrontend {
  /**
   * Keys are paired with constructor parameters by position, so reordering the case class fields
   * without reordering these keys would swap values between JSON keys.
   */
  val codec: CodecJson[DowncodeUserWorkItemFrontend] = casecodec3(DowncodeUserWorkItemFrontend.apply, DowncodeUserWorkItemFrontend.unapply)(
    "encounter_uid", "workItem_uid", "user_uid"
  )

  implicit def decode: DecodeJson[DowncodeUserWorkItemFrontend] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DowncodeUserWorkItemFrontend] = jsonOf[DowncodeUserWorkItemFrontend]

  implicit def encode: EncodeJson[DowncodeUserWorkItemFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DowncodeUserWorkItemFrontend] = jsonEncoderOf[DowncodeUserWorkItemFrontend]
}

/**
 * Option fields decode to None when the key is absent or null, and None encodes as JSON null,
 * while emp_id and em_downcode must be present as integers.
 */
case class DowncodeEventProFrontend(
  id: Option[Int],
  emp_id: Int,
  em_downcode: Int,
  em_reason: Option[String],
  mdm_total: Option[String],
  dc_note: Option[String],
  event_dos: Option[String]
)
object DowncodeEventProFrontend {

  val codec: CodecJson[DowncodeEventProFrontend] = casecodec7(DowncodeEventProFrontend.apply, DowncodeEventProFrontend.unapply)(
    "id", "emp_id", "em_downcode", "em_reason", "mdm_total", "dc_note", "event_dos"
  )

  implicit def decode: DecodeJson[DowncodeEventProFrontend] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DowncodeEventProFrontend] = jsonOf[DowncodeEventProFrontend]

  implicit def encode: EncodeJson[DowncodeEventProFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DowncodeEventProFrontend] = jsonEncoderOf[DowncodeEventProFrontend]
}

case class DowncodeEventProQAFrontend(
  qa_disagree_downcode: Option[Int],
  qa_note_downcode: Option[String],
  qa_type_downcode: Option[String]
)

object DowncodeEventProQAFrontend {
  val codec: CodecJson[DowncodeEventProQAFrontend] = casecodec3(DowncodeEventProQAFrontend.apply, DowncodeEventProQAFrontend.unapply)(
    "qa_disagree_downcode", "qa_note_downcode", "qa_type_downcode"
  )

  implicit def decode: DecodeJson[DowncodeEventProQAFrontend] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DowncodeEventProQAFrontend] = jsonOf[DowncodeEventProQAFrontend]

  implicit def encode: EncodeJson[DowncodeEventProQAFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DowncodeEventProQAFrontend] = jsonEncoderOf[DowncodeEventProQAFrontend]
}

case class DowncodeFrontend(
  downcode_user: DowncodeUserWorkItemFrontend,
  downcode: DowncodeEventProFrontend,
  qa: DowncodeEventProQAFrontend
)

object DowncodeFrontend {
  /**
   * Each nested member is read through its own companion's implicit decode, so a DowncodeFrontend
   * body fails as a whole if any of its three parts fails.
   */
  val codec: CodecJson[DowncodeFrontend] = casecodec3(DowncodeFrontend.apply, DowncodeFrontend.unapply)(
    "downcode_user", "downcode", "qa"
  )

  implicit def decode: DecodeJson[DowncodeFrontend] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DowncodeFrontend] = jsonOf[DowncodeFrontend]

  implicit def encode: EncodeJson[DowncodeFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DowncodeFrontend] = jsonEncoderOf[DowncodeFrontend]
}

/**
 * Either list may be left out, and an empty JSON array decodes to Some of an empty list, which
 * differs from the None of a missing key.
 */
case class DowncodeFrontendBulk(
  downcodeList: Option[List[DowncodeFrontend]],
  downcodeIds: Option[List[Int]]
)

object DowncodeFrontendBulk {
  val codec: CodecJson[DowncodeFrontendBulk] = casecodec2(DowncodeFrontendBulk.apply, DowncodeFrontendBulk.unapply)(
    "downcodeList", "downcodeIds"
  )

  implicit def decode: DecodeJson[DowncodeFrontendBulk] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[DowncodeFrontendBulk] = jsonOf[DowncodeFrontendBulk]

  implicit def encode: EncodeJson[DowncodeFrontendBulk] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DowncodeFrontendBulk] = jsonEncoderOf[DowncodeFrontendBulk]
}
