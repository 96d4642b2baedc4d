/*
 * JSON form of a suspend reason with its description, usable as an http4s response body.
 */
package clear.api.intf

import argonaut.{Argonaut, CodecJson}
import org.http4s.argonaut._

case class AllSuspendReason (
  reason_description: String,
  suspend_reason:     String
)

object AllSuspendReason {
  import Argonaut._

  /**
   * Field order matches the listed keys.
   */
  val codec = CodecJson.casecodec2(AllSuspendReason.apply,AllSuspendReason.unapply)("reason_description","suspend_reason")
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[AllSuspendReason]
}
