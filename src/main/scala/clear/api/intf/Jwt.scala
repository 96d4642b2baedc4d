/*
 * Holds a token's claims in a case class whose argonaut codec lets http4s send it as a JSON
 * response body.
 */
package clear
package api.intf

import argonaut._
import org.http4s._
import org.http4s.argonaut._

case class Jwt(
    expirationTime: Long,
    issuedAt: Long,
    jwtId: String,
    scope: Scope
)

object Jwt {
  /**
   * Keys pair with constructor fields by position, so exp is expirationTime and scope is scope.
   */
  val codec = CodecJson.casecodec4(Jwt.apply, Jwt.unapply)(
    "exp",
    "iat",
    "jti",
    "scope"
  )

  implicit val encode: EncodeJson[Jwt] = codec.Encoder
  implicit val decode: DecodeJson[Jwt] = codec.Decoder

  implicit val entityEncoder: EntityEncoder[Jwt] = jsonEncoderOf[Jwt]
}
