/*
 * Serializes a single generated password into a JSON response body for http4s.
 */
package clear.api.intf.frontend

import argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class AddUserResult(password: String)

object AddUserResult {

  val codec = CodecJson.casecodec1(AddUserResult.apply, AddUserResult.unapply)("password")

  implicit def encode: EncodeJson[AddUserResult] = codec.Encoder

  /**
   * Relies on the implicit encode above, producing an object whose only key is password.
   */
  implicit val entityEncoder: EntityEncoder[AddUserResult] = jsonEncoderOf[AddUserResult]
}
