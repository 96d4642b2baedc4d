/*
 * Holds suspend filter choices (an optional SuspendAge plus reason and provider strings) and
 * converts them both ways between JSON and http4s message bodies.
 */
package clear
package api.intf.frontend.dash

import org.http4s.{EntityDecoder,EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

import argonaut._, Argonaut._


case class SuspendsFilter(
    age: Option[SuspendAge],
    reasons: List[String],
    providers: List[String]
)

object SuspendsFilter {
  /**
   * The keys follow constructor order; a missing or null age decodes to None.
   */
  val codec = casecodec3(SuspendsFilter.apply, SuspendsFilter.unapply)("age","reasons","providers")

  implicit def encode:EncodeJson[SuspendsFilter] = codec.Encoder
  implicit val entityEncoder:EntityEncoder[SuspendsFilter] = jsonEncoderOf[SuspendsFilter]

  implicit def decode:DecodeJson[SuspendsFilter] = codec.Decoder
  /**
   * jsonOf parses the body, then applies decode, so a missing reasons or providers list fails the
   * decode.
   */
  implicit val entityDecoder:EntityDecoder[SuspendsFilter] = jsonOf[SuspendsFilter]
}
