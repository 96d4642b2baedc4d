/*
 * Represents a two-valued provider kind, carried in http4s bodies as a bare JSON string holding
 * the case object's name.
 */
package clear.api.intf.frontend.dash
import argonaut._
import argonaut.Argonaut._

import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

sealed trait ProviderType

case object Physician  extends ProviderType
case object MidLevel   extends ProviderType

object ProviderType {
  implicit def encode: EncodeJson[ProviderType] = 
    jencode1((x: ProviderType) => x.toString)
  /**
   * Mirrors encode, since a case object's toString is its name: only exact "Physician" or
   * "MidLevel" decode, and any other string fails with the cursor history.
   */
  implicit def decode: DecodeJson[ProviderType] = DecodeJson { c => 
    c.as[String].flatMap({
      case "Physician" => DecodeResult.ok(Physician)
      case "MidLevel"  => DecodeResult.ok(MidLevel)
      case _           => DecodeResult.fail("Bad physician type", c.history)
    })
  }

  implicit val entityEncoder: EntityEncoder[ProviderType] = jsonEncoderOf
  implicit val entityDecoder: EntityDecoder[ProviderType] = jsonOf
}
