/*
 * Gives query parameters a JSON form and derives the Argonaut and http4s encoders and decoders
 * from one codec, so bodies are read and written with the same keys.
 */
package clear
package api.intf

import argonaut._, Argonaut._

import org.http4s._, argonaut._

case class QueryParams(filters: Filter, sort_by: Option[String], sort_direction: Option[String], page: Option[Int], interval: Option[Int], search: Option[String])

object QueryParams {
  /**
   * Keys map to constructor fields in order; each Option field decodes a missing key as None.
   */
  val codec = casecodec6(QueryParams.apply, QueryParams.unapply)(
    "filters",
    "sort_by",
    "sort_direction",
    "page",
    "interval",
    "search")
  implicit def encode: EncodeJson[QueryParams] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QueryParams] = jsonEncoderOf[QueryParams]
  implicit def decode: DecodeJson[QueryParams] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[QueryParams] = jsonOf[QueryParams]
}
