/*
 * Describes an available level with its description, no-charge flag and optional patient status
 * id, and lets http4s write it as JSON.
 */
package clear.api.intf

import argonaut._
import Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class AvailableEmLevel(level: String, description: String, no_charge: Boolean, patient_status_id: Option[Int])

object AvailableEmLevel {
  val codec: CodecJson[AvailableEmLevel] = CodecJson.casecodec4(AvailableEmLevel.apply, AvailableEmLevel.unapply)("level",
    "description", "no_charge", "patient_status_id")

  /**
   * The codec is not implicit, so only its encoder half is exposed, which jsonEncoderOf below
   * uses.
   */
  implicit def encode: EncodeJson[AvailableEmLevel] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[AvailableEmLevel] = jsonEncoderOf
}
