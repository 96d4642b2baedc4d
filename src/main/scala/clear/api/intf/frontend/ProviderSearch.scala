/*
 * Carries provider search parameters to and from JSON: one Argonaut codec maps the fields to
 * snake_case keys, and its decoder and encoder back the http4s entity decoder and encoder for
 * request and response bodies.
 */
package clear.api.intf.frontend

import argonaut._
import Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

/**
 * 
 * Provider search parameters
 *  
 */
case class ProviderSearch(
  provider_id: Option[Int], 
  wi_id: Int,
  firstname: Option[String],
  lastname: Option[String],
  client_ref: Option[String])

object ProviderSearch {  
  /**
   * casecodec5 pairs the key names with constructor parameters by position, so this list must
   * follow the case class's field order.
   */
  val codec = casecodec5(ProviderSearch.apply, ProviderSearch.unapply)(
    "provider_id", "wi_id", "firstname", "lastname", "client_ref")  
    
  implicit def decode = codec.Decoder  
  implicit val entityDecoder: EntityDecoder[ProviderSearch] = jsonOf
  implicit def encode = codec.Encoder  
  implicit val entityEncoder: EntityEncoder[ProviderSearch] = jsonEncoderOf
}
