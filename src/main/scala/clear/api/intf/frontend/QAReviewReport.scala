/*
 * Groups review rows into two lists, em_review and procedure_review, and serialises them as JSON
 * arrays for http4s bodies through an argonaut codec.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class QAReviewReport(em_review: List[ReviewReportTab], procedure_review: List[ReviewReportTab])
object QAReviewReport {
  /**
   * A missing key fails decoding; it is not read as an empty list.
   */
  val codec: CodecJson[QAReviewReport] = casecodec2(apply, unapply)("em_review", "procedure_review")

  implicit def decode: DecodeJson[QAReviewReport] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[QAReviewReport] = jsonOf[QAReviewReport]

  implicit def encode: EncodeJson[QAReviewReport] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QAReviewReport] = jsonEncoderOf[QAReviewReport]
}
