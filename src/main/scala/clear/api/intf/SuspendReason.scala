/*
 * Serialises a suspend reason to JSON, with each case-class field under a key of the same name,
 * and exposes it as an http4s response body.
 */
package clear.api.intf

import argonaut.CodecJson
import org.http4s.EntityEncoder

case class SuspendReason(reason_description : String,
                         require_note : Boolean,
                         internal_use : Boolean,
                         group : String)
object SuspendReason {
  import argonaut.Argonaut._

  val codec : CodecJson[SuspendReason] =
    CodecJson.casecodec4(apply, unapply)("reason_description", "require_note", "internal_use", "group")

  /**
   * Only the encoder half is implicit; jsonEncoderOf below needs it in scope.
   */
  implicit def encode = codec.Encoder

  implicit val entityEncoder : EntityEncoder[SuspendReason] = org.http4s.argonaut.jsonEncoderOf[SuspendReason]
}
