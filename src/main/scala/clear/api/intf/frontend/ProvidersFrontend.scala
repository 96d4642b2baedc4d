/*
 * Defines two JSON payloads for the provider API and gives each an Argonaut codec plus http4s
 * entity encoder and decoder. Each companion builds one codec val; the implicit decode/encode defs
 * expose its halves, and jsonOf/jsonEncoderOf turn those into request and response body codecs.
 */
package clear.api.intf.frontend

import argonaut._
import Argonaut._
import org.http4s._
import org.http4s.argonaut._

/**
 * casecodec7 binds the fields to JSON keys by position, so reordering fields needs the same change
 * to the key list; ProviderFrontend needs its own implicit codecs.
 */
case class ProvidersFrontend(
  all: List[ProviderFrontend],
  mid: List[ProviderFrontend],
  physicians: List[ProviderFrontend],
  nurses: List[ProviderFrontend],
  residents: List[ProviderFrontend],
  billing: List[ProviderFrontend],
  secondary: List[ProviderFrontend])

object ProvidersFrontend {
  // Must be initialised before the entity codecs below, which read it through decode/encode
  val codec: CodecJson[ProvidersFrontend] = casecodec7(ProvidersFrontend.apply, ProvidersFrontend.unapply)("all", "mid", "physicians", "nurses", "residents", "billing", "secondary")

  implicit def decode: DecodeJson[ProvidersFrontend] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[ProvidersFrontend] = jsonOf[ProvidersFrontend]

  implicit def encode: EncodeJson[ProvidersFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[ProvidersFrontend] = jsonEncoderOf[ProvidersFrontend]
}

case class NewProviderResponse(response: String)

object NewProviderResponse {
  // Must be initialised before the entity codecs below, which read it through decode/encode
  val codec: CodecJson[NewProviderResponse] = casecodec1(NewProviderResponse.apply, NewProviderResponse.unapply)("response")

  implicit def decode: DecodeJson[NewProviderResponse] = codec.Decoder

  /**
   * Decoding a body fails unless it holds a string "response" field.
   */
  implicit val entityDecoder: EntityDecoder[NewProviderResponse] = jsonOf[NewProviderResponse]

  implicit def encode: EncodeJson[NewProviderResponse] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[NewProviderResponse] = jsonEncoderOf[NewProviderResponse]
}
