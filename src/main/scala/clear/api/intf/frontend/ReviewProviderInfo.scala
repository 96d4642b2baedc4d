/*
 * Carries a reviewing provider's names, title, optional npi, email and client_ref as JSON for
 * http4s. A single Argonaut codec supplies the implicit decoder and encoder, and the entity
 * decoder and encoder build on those.
 */
package clear.api.intf.frontend

import org.http4s.{ EntityDecoder, EntityEncoder }

import argonaut.Argonaut._
import argonaut.CodecJson

case class ReviewProviderInfo(
  firstname:    String,
  middlename:   Option[String],
  lastname:     String,
  title:        Option[String],
  display_name: String,
  npi:          Option[Int],
  email:        String,
  client_ref:   Option[String]
)

object ReviewProviderInfo {

  /**
   * Keys pair with constructor parameters by position, so reordering either list alone would swap
   * fields.
   */
  val codec = CodecJson.casecodec8(ReviewProviderInfo.apply, ReviewProviderInfo.unapply)("firstname", "middlename", "lastname", "title", "display_name", "npi", "email", "client_ref")

  implicit def decode = codec.Decoder

  implicit val entityDecoder: EntityDecoder[ReviewProviderInfo] = org.http4s.argonaut.jsonOf[ReviewProviderInfo]

  implicit def encode = codec.Encoder

  implicit val entityEncoder: EntityEncoder[ReviewProviderInfo] = org.http4s.argonaut.jsonEncoderOf[ReviewProviderInfo]

}
