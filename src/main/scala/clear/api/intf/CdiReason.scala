/*
 * Models a reason record and lets http4s write it out as a JSON response body.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s._, org.http4s.argonaut._

case class CdiReason(
  cdi_id: Int,
  cdi_item: String,
  cdi_area: String
)

object CdiReason {
  /**
   * The JSON keys are the field names, in the same order as the constructor.
   */
  val codec = casecodec3(CdiReason.apply, CdiReason.unapply)("cdi_id", "cdi_item", "cdi_area")
  implicit def encode: EncodeJson[CdiReason] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CdiReason] = jsonEncoderOf[CdiReason]
}
