/*
 * Gives a three-field user record an Argonaut codec and an http4s JSON entity encoder.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class CoderUsers(
  user_id: Int,
  user_email_address: String,
  user_name: String
)

object CoderUsers {
  val codec = casecodec3(CoderUsers.apply, CoderUsers.unapply)(
    "user_id",
    "user_email_address",
    "user_name"
  )
  implicit def encode = codec.Encoder
  /**
   * jsonEncoderOf relies on the implicit encode above.
   */
  implicit val entityEncoder: EntityEncoder[CoderUsers] = jsonEncoderOf[CoderUsers]
}
