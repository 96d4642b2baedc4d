/*
 * Holds one category's QA totals as Int and Float fields, read and written as flat JSON by http4s.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class ReportTab(tab_type: String, total_qa: Int, error_point: Float, qa_error_percent: Float, variance: Float, total_records: Int, total_disagree_records: Int, total_qa_weight: Float)
object ReportTab {
  /**
   * Keys match parameters by position; the four Float fields share a type, so swapping their keys
   * would still compile.
   */
  val codec: CodecJson[ReportTab] = casecodec8(apply, unapply)("tab_type", "total_qa", "error_point", "qa_error_percent", "variance", "total_records", "total_disagree_records", "total_qa_weight")

  implicit def decode: DecodeJson[ReportTab] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[ReportTab] = jsonOf[ReportTab]

  implicit def encode: EncodeJson[ReportTab] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ReportTab] = jsonEncoderOf[ReportTab]
}
