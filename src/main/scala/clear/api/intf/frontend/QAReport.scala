/*
 * Summarises one user's QA results as chart counts plus five QAReportTab sections, exposed to
 * http4s as a JSON body via an argonaut codec.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class QAReport(
  user_name: String,
  charts_reviewed: Int,
  user_email: String,
  total_chart_code: Int,
  em_tab: QAReportTab,
  procedure_tab: QAReportTab,
  modifier_tab: QAReportTab,
  icd_tab: QAReportTab,
  provider_tab: QAReportTab
)
object QAReport {
  val codec: CodecJson[QAReport] = casecodec9(apply, unapply)(
    "user_name", "charts_reviewed", "user_email", "total_chart_code", "em_tab", "procedure_tab", "modifier_tab", "icd_tab", "provider_tab"
  )

  implicit def decode: DecodeJson[QAReport] = codec.Decoder
  /**
   * Must stay below codec: jsonOf evaluates decode at once, which reads codec, so reordering would
   * hit a null codec during object initialisation.
   */
  implicit val entityDecoder: EntityDecoder[QAReport] = jsonOf[QAReport]

  implicit def encode: EncodeJson[QAReport] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QAReport] = jsonEncoderOf[QAReport]
}
