/*
 * Gives a charge record (code plus description) and a pair of string-keyed charge-list maps their
 * Argonaut JSON codecs and http4s body encoders; only the single charge can also be decoded from a
 * body.
 */
package clear.api.intf.frontend

import org.http4s._
import org.http4s.argonaut._
import _root_.argonaut._
import Argonaut._

case class CptCharge(chargeCode: String, description: String)
object CptCharge {
  /**
   * Positional: apply and unapply field order must match the key order given.
   */
  val codec = casecodec2(apply, unapply)("chargeCode", "description")

  implicit def decode: DecodeJson[CptCharge] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptCharge] = jsonOf[CptCharge]
  implicit def encode: EncodeJson[CptCharge] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptCharge] = jsonEncoderOf[CptCharge]
}

case class CptChargeVariants(fac: Map[String, List[CptCharge]], pro: Map[String, List[CptCharge]])
object CptChargeVariants {
  val codec = casecodec2(apply, unapply)("fac", "pro")

  /**
   * Each map becomes a JSON object of arrays, relying on CptCharge's implicit encoder.
   */
  implicit def encode: EncodeJson[CptChargeVariants] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptChargeVariants] = jsonEncoderOf[CptChargeVariants]
}
