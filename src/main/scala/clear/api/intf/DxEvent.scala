/*
 * Defines a thirteen-field event record, an Argonaut JSON codec for it, and an http4s entity
 * encoder so it can be sent as a JSON response body.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut.CodecJson
import org.http4s.EntityEncoder
import org.http4s.argonaut._

/**
 * Field order must match the key list given to casecodec13, because keys pair with fields by
 * position.
 */
case class DxEvent(dx_uid: Int, work_item_uid: Int, encounter_uid: Int,
                   dx_num: String, dx_reason: Option[String],
                   userid: String, user_time_entered: String,
                   qa_disagree: Int,
                   qa_note: Option[String], qa_userid: Option[String], qa_user_time_entered: Option[String],
                   qa_type: Option[String], event_dos: Option[String])

object DxEvent {
  // dx_uid is carried under the JSON key "id"
  val codec = CodecJson.casecodec13(DxEvent.apply, DxEvent.unapply)("id",
    "work_item_uid", "encounter_uid", "dx_num", "dx_reason", "userid", "user_time_entered",
    "qa_disagree", "qa_note", "qa_userid", "qa_user_time_entered", "qa_type", "event_dos")

  /**
   * Gives jsonEncoderOf below the implicit EncodeJson it needs; only the encoding half of codec is
   * made implicit.
   */
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[DxEvent] = jsonEncoderOf[DxEvent]
}
