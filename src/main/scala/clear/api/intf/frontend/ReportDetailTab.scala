/*
 * Describes QA report data as JSON for http4s requests and responses. Each case class has a
 * companion that builds an Argonaut codec from its snake_case keys and turns that codec into
 * implicit entity encoders and decoders. QAReportTab holds two ReportDetailTab values, so encoding
 * or decoding it uses ReportDetailTab's implicit codec.
 */
package clear.api.intf.frontend

import argonaut._
import org.http4s.argonaut._

/**
 * Every field is an Option, so a missing or null key decodes to None, and None is written as JSON
 * null.
 */
case class ReportDetailTab (
                 total_qa: Option[Int],
                 total_records: Option[Int],
                 error_points: Option[Float],
                 error_percentage: Option[Float],
                 accuracy: Option[Float],
                 total_disagree: Option[Int],
                 total_qa_weight: Option[Float],
                 total_disagree_record: Option[Int],
                 encounter_uid: Option[Int]
               )

object ReportDetailTab {
  /**
   * The key strings match constructor parameters by position, so reordering either list silently
   * swaps fields.
   */
  val codec = CodecJson.casecodec9(ReportDetailTab.apply,ReportDetailTab.unapply)(
    "total_qa", "total_records", "error_points", "error_percentage", "accuracy", "total_disagree", "total_qa_weight","total_disagree_record","encounter_uid"
  )
  implicit def decode = codec.Decoder
  /**
   * jsonOf needs the implicit decoder defined just above.
   */
  implicit val entityDecoder = jsonOf[ReportDetailTab]
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[ReportDetailTab]
}

/**
 * Both sub-tabs share one ReportDetailTab shape.
 */
case class QAReportTab (
                 code_assigned: String,
                 date_dos: String,
                 pro_tab: ReportDetailTab,
                 tech_tab: ReportDetailTab,
                 tab_type: String
               )

object QAReportTab {
  val codec = CodecJson.casecodec5(QAReportTab.apply,QAReportTab.unapply)(
    "code_assigned", "date_dos", "pro_tab", "tech_tab", "tab_type"
  )
  implicit def decode = codec.Decoder
  implicit val entityDecoder = jsonOf[QAReportTab]
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[QAReportTab]
}

/**
 * All fields are plain Strings, so any missing or null key fails decoding.
 */
case class totalChartCount (
                             user_name: String,
                             user_email_address: String,
                             chart_count: String,
                             date_dos: String,
                             code_assigned: String
                           )

object totalChartCount {
  val codec = CodecJson.casecodec5(totalChartCount.apply,totalChartCount.unapply)(
    "user_name", "user_email_address", "chart_count", "date_dos", "code_assigned"
  )
  implicit def decode = codec.Decoder
  implicit val entityDecoder = jsonOf[totalChartCount]
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[totalChartCount]
}
