/*
 * Defines the provider record exchanged as JSON with the frontend, with one Argonaut codec that
 * both the JSON conversions and the http4s request and response body conversions derive from.
 */
package clear.api.intf.frontend;

import org.http4s.EntityDecoder
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import argonaut._
import Argonaut._

case class ProviderInfo(provider_id : Int,
                        wi_id : Int,
                        firstname : String,
                        middlename : Option[String],
                        lastname : String,
                        npi : Option[Int],
                        display_name : String,
                        provider_lov : String,
                        provider_email : String,
                        provider_type : ProviderType,
                        phone: Option[String],
                        client_ref : Option[String],
                        active : Boolean)
object ProviderInfo {
  /**
   * The key names pair with constructor parameters by position, so reordering either list alone
   * silently swaps JSON keys; ProviderType needs its own implicit Argonaut codec in scope.
   */
  val codec = casecodec13(
    ProviderInfo.apply,
    ProviderInfo.unapply
  )(
    "provider_id",
    "wi_id",
    "firstname",
    "middlename",
    "lastname",
    "npi",
    "display_name",
    "provider_lov",
    "provider_email",
    "provider_type",
    "phone",
    "client_ref",
    "active"
  )

  implicit  def decode : DecodeJson[ProviderInfo] = codec.Decoder
  /**
   * jsonOf resolves the implicit decode above, so HTTP bodies use the same key mapping.
   */
  implicit val entityDecoder: EntityDecoder[ProviderInfo] = jsonOf
  implicit  def encode : EncodeJson[ProviderInfo] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProviderInfo] = jsonEncoderOf
}
