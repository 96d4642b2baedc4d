/*
 * Defines the JSON shape of a new provider record and turns its Argonaut codec into http4s body
 * decoding and encoding.
 */
package clear.api.intf.frontend

import argonaut._
import org.http4s.EntityDecoder
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import Argonaut._

case class NewProviderInfo(
  facility: List[Int],
  firstname: String,
  middlename: Option[String],
  lastname: String,
  type_id: Int,
  title: Option[String],
  display_name: String,
  provider_lov: String,
  npi: Option[Int],
  email: String,
  valid_for_report: Boolean,
  client_ref: Option[String])

object NewProviderInfo {

  /**
   * Both implicits reuse the one codec below, so reading and writing JSON use the same field
   * names.
   */
  implicit def decode = codec.Decoder
  implicit def encode = codec.Encoder

  val codec: CodecJson[NewProviderInfo] =
    // Keys pair with the constructor parameters by position, so reordering either list swaps
    // fields without a compile error.
    casecodec12(apply, unapply)(
      "facility",
      "firstname",
      "middlename",
      "lastname",
      "type_id",
      "title",
      "display_name",
      "provider_lov",
      "npi",
      "email",
      "valid_for_report",
      "client_ref"
    )

  /**
   * jsonOf relies on the implicit decoder above to parse request or response bodies.
   */
  implicit val entityDecoder: EntityDecoder[NewProviderInfo] = jsonOf[NewProviderInfo]
  implicit val entityEncoder: EntityEncoder[NewProviderInfo] = jsonEncoderOf[NewProviderInfo]
}
