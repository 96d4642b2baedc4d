/*
 * Holds a productivity filter of provider types, an RVU type and provider names, and gives it an
 * Argonaut JSON codec plus http4s entity encoder and decoder for request and response bodies.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

case class ProductivityFilter(
    providerTypes: List[ProviderType]
  , rvu: RvuType
  , providers: List[String])

object ProductivityFilter {
  /**
   * Uses snake_case keys, so the field providerTypes maps to "provider_types"; ProviderType and
   * RvuType need their own implicit codecs in scope.
   */
  val codec: CodecJson[ProductivityFilter] = casecodec3(
    ProductivityFilter.apply
  , ProductivityFilter.unapply
  )(
    "provider_types"
  , "rvu"
  , "providers"
  )

  implicit def encode = codec.Encoder

  /**
   * jsonEncoderOf relies on the implicit encode above.
   */
  implicit val entityEncoder: EntityEncoder[ProductivityFilter] =
    jsonEncoderOf[ProductivityFilter]

  implicit def decode = codec.Decoder

  implicit val entityDecoder: EntityDecoder[ProductivityFilter] =
    jsonOf[ProductivityFilter]
}
