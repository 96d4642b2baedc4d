/*
 * Holds a provider type record sent as JSON, with keys named after its fields; an argonaut codec
 * supplies the encoder for the http4s entity encoder.
 */
package clear

import argonaut._
import org.http4s._
import org.http4s.argonaut._

case class ProviderTypeApi(type_id: Int, type_description: String, type_abbreviation: String, category: Option[String])

object ProviderTypeApi {
  /**
   * Because this is a def, codec is read only when the encoder is looked up, so the later val is
   * set by then.
   */
  implicit def encode = codec.Encoder

  val codec = CodecJson.casecodec4(ProviderTypeApi.apply,
    ProviderTypeApi.unapply)("type_id", "type_description", "type_abbreviation", "category")

  implicit val entityEncoder: EntityEncoder[ProviderTypeApi] = jsonEncoderOf[ProviderTypeApi]
}
