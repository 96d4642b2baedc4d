/*
 * Wraps two detail-report parts in one JSON object, read and written as http4s bodies through an
 * argonaut codec.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class QADetailReport(
  qa_detail_1: QADetailReportPart1,
  qa_detail_2: QADetailReportPart2
)
object QADetailReport {
  /**
   * Needs implicit JSON codecs for both part types; decoding fails if either key is missing.
   */
  val codec: CodecJson[QADetailReport] = casecodec2(apply, unapply)("qa_detail_1", "qa_detail_2")

  implicit def decode: DecodeJson[QADetailReport] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[QADetailReport] = jsonOf[QADetailReport]

  implicit def encode: EncodeJson[QADetailReport] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QADetailReport] = jsonEncoderOf[QADetailReport]
}
