/*
 * Carries a downcode filter as JSON, with argonaut and http4s encoders and decoders all built from
 * one shared case-class codec.
 */
package clear.api.intf.frontend.dash

import org.http4s.EntityDecoder
import org.http4s.EntityEncoder
import org.http4s.argonaut._

import argonaut._
import argonaut.Argonaut._

case class DowncodesFilter(downcodeTypes: List[String], providers: List[String], group_by: DowncodeGroupBy)

object DowncodesFilter {
  /**
   * Keys pair with fields in order, so group_by is read and written as downcode_group_by, and
   * implicit DowncodeGroupBy codecs must be in scope.
   */
  val codec: CodecJson[DowncodesFilter] = CodecJson.casecodec3(apply, unapply)("downcode_types", "providers", "downcode_group_by")
  implicit def encode: EncodeJson[DowncodesFilter] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[DowncodesFilter] = jsonEncoderOf[DowncodesFilter]
  implicit def decode: DecodeJson[DowncodesFilter] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[DowncodesFilter] = jsonOf[DowncodesFilter]
}
