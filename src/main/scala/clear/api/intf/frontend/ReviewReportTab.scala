/*
 * Pairs code_assigned and client_proc_desc with a total_desc count and code_type in one review
 * row, read and written as flat JSON by http4s.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class ReviewReportTab(code_assigned: String, client_proc_desc: String, total_desc: Int, code_type: String)
object ReviewReportTab {
  /**
   * All four keys are required when decoding, and total_desc must be a JSON number.
   */
  val codec: CodecJson[ReviewReportTab] = casecodec4(apply, unapply)("code_assigned", "client_proc_desc", "total_desc", "code_type")

  implicit def decode: DecodeJson[ReviewReportTab] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[ReviewReportTab] = jsonOf[ReviewReportTab]

  implicit def encode: EncodeJson[ReviewReportTab] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ReviewReportTab] = jsonEncoderOf[ReviewReportTab]
}
