/*
 * Holds one audited code line as nineteen flat fields mapped to same-named JSON keys, read and
 * written as http4s bodies through an argonaut codec.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class QADetailReportPart1(
  service_type: String,
  code_type: String,
  facility: String,
  dos: String,
  fin: String,
  mrn: String,
  ptname: String,
  coder: String,
  auditor: String,
  code: String,
  qty: Int,
  weight: Option[String],
  modifier1: Option[String],
  mod1_weight: Option[String],
  modifier2: Option[String],
  mod2_weight: Option[String],
  qa_disagree: Int,
  qa_type: Option[String],
  qa_note: Option[String]
)
object QADetailReportPart1 {
  /**
   * Keys pair with parameters by position, so reordering one list silently swaps same-typed
   * fields; Option fields read as None when absent or null, while the rest are required.
   */
  val codec: CodecJson[QADetailReportPart1] = casecodec19(apply, unapply)(
    "service_type", "code_type", "facility", "dos", "fin", "mrn", "ptname", "coder", "auditor", "code", "qty", "weight", "modifier1", "mod1_weight", "modifier2", "mod2_weight", "qa_disagree", "qa_type", "qa_note"
  )

  implicit def decode: DecodeJson[QADetailReportPart1] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[QADetailReportPart1] = jsonOf[QADetailReportPart1]

  implicit def encode: EncodeJson[QADetailReportPart1] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QADetailReportPart1] = jsonEncoderOf[QADetailReportPart1]
}
