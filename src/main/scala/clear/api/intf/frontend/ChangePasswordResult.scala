/*
 * The four outcomes of a password change, with Argonaut codecs that write each outcome as a bare
 * JSON string and http4s entity codecs built on them. The encoder writes the case object's
 * toString and the decoder matches those same strings. Renaming an object therefore changes its
 * wire form and needs a matching decode case.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.{DecodeJson, DecodeResult, EncodeJson}
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

sealed trait ChangePasswordResult

object ChangePasswordResult {
  case object Success extends ChangePasswordResult
  case object BadUserOrToken extends ChangePasswordResult
  case object AuthExpired extends ChangePasswordResult
  case object TooManyAttempts extends ChangePasswordResult

  implicit def encode: EncodeJson[ChangePasswordResult] = jencode1(_.toString())

  implicit def decode: DecodeJson[ChangePasswordResult] = DecodeJson { c =>
    c.as[String].flatMap {
      case "Success" => DecodeResult.ok(Success)
      case "BadUserOrToken" => DecodeResult.ok(BadUserOrToken)
      case "AuthExpired" => DecodeResult.ok(AuthExpired)
      case "TooManyAttempts" => DecodeResult.ok(TooManyAttempts)
      // Any other string, such as lowercase "success", fails and keeps the cursor history.
      // Non-string JSON has already failed at c.as[String].
      case _ => DecodeResult.fail("Bad ChangePasswordResult type", c.history)
    }
  }

  implicit val entityEncoder: EntityEncoder[ChangePasswordResult] = jsonEncoderOf[ChangePasswordResult]
  implicit val entityDecoder: EntityDecoder[ChangePasswordResult] = jsonOf[ChangePasswordResult]
}
