/*
 * Pairs a queue type string with QueryParams, which nests as a JSON object under query_params.
 */
package clear
package api.intf

import argonaut._, Argonaut._

import org.http4s._, argonaut._

case class SearchQueue(queue_type: String, query_params: QueryParams)

object SearchQueue {
  /**
   * This compiles only because the QueryParams companion provides the implicit encode and decode.
   */
  val codec = casecodec2(SearchQueue.apply, SearchQueue.unapply)("queue_type", "query_params")
  implicit def encode: EncodeJson[SearchQueue] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[SearchQueue] = jsonEncoderOf[SearchQueue]
  implicit def decode: DecodeJson[SearchQueue] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[SearchQueue] = jsonOf[SearchQueue]
}
