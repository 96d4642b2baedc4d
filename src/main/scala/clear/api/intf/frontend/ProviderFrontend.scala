/*
 * Holds two JSON shapes for provider records. Each gets an argonaut codec from its case class
 * fields under fixed keys, and http4s entity decoders and encoders built from that codec, so
 * routes can read and write them as JSON bodies.
 */
package clear.api.intf.frontend

import argonaut.{CodecJson, DecodeJson, EncodeJson}
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonOf, jsonEncoderOf}

case class ProviderFrontend(id:Int,
                    provider_lov:String,
                    provider_email:String,
                    display_name:String,
                    type_id:Int)
object ProviderFrontend {
  /**
   * Keys pair with constructor parameters by position, so reordering either side sends values to
   * the wrong JSON key.
   */
  val codec = CodecJson.casecodec5(ProviderFrontend.apply,ProviderFrontend.unapply)("id", "provider_lov", "provider_email", "display_name", "type_id")

  implicit def decode:DecodeJson[ProviderFrontend] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[ProviderFrontend] = jsonOf[ProviderFrontend]

  implicit def encode:EncodeJson[ProviderFrontend] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProviderFrontend] = jsonEncoderOf[ProviderFrontend]
}

/**
 * Only the lov and display name; no id, email or type.
 */
case class ProviderOne(provider_lov:String,display_name:String)

object ProviderOne {
  val codec = CodecJson.casecodec2(ProviderOne.apply,ProviderOne.unapply)("provider_lov", "display_name")

  implicit def decode:DecodeJson[ProviderOne] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[ProviderOne] = jsonOf[ProviderOne]

  implicit def encode:EncodeJson[ProviderOne] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProviderOne] = jsonEncoderOf[ProviderOne]
}
