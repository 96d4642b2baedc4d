/*
 * Wraps a single dx_reason string as a JSON object with one "reason" key, usable directly as an
 * http4s response body.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

/**
  * API data structure representing returning dx_reason values
  */
case class DxReason(reason: String)
object DxReason {
  val codec: CodecJson[DxReason] =
    casecodec1(DxReason.apply, DxReason.unapply)("reason")

  implicit def encode: EncodeJson[DxReason] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DxReason] = jsonEncoderOf[DxReason]
}
