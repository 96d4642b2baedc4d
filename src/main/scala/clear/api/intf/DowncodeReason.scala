/*
 * Pairs a three-field record with an Argonaut JSON codec and an http4s encoder, so handlers can
 * return it as a JSON body.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut.CodecJson
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class DowncodeReason(reason_uid: Int, reason: String, work_item_uid: Int)
object DowncodeReason {
  /**
   * Key names map to constructor parameters by position, so reordering them would swap field
   * values.
   */
  val codec = CodecJson.casecodec3(DowncodeReason.apply, DowncodeReason.unapply)("reason_uid", "reason", "work_item_uid")
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[DowncodeReason] = jsonEncoderOf[DowncodeReason]
}
