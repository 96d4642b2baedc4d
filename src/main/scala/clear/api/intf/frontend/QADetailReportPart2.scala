/*
 * A ten-field record of optional strings that http4s reads from and writes to HTTP bodies as JSON.
 * An Argonaut codec maps each field to a key of the same name, and the entity codecs are built on
 * that codec.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

/**
 * casecodec10 pairs these parameters with the key list by position, so reordering one side alone
 * swaps values between keys.
 */
case class QADetailReportPart2(
                      mod2_qa_disagree : Option[String],
                      billing_provider : Option[String],
                      billing_provider_weight : Option[String],
                      billing_provider_disagree : Option[String],
                      secondary_provider : Option[String],
                      secondary_provider_weight : Option[String],
                      secondary_provider_disagree : Option[String],
                      date_audited : Option[String],
                      date_of_bill_entry : Option[String],
                      mod1_qa_disagree : Option[String]
                      )

object QADetailReportPart2 {
  // Must be initialised before the entity codecs below, which read it through decode/encode
  val codec = casecodec10(QADetailReportPart2.apply, QADetailReportPart2.unapply)(
    "mod2_qa_disagree",
    "billing_provider",
    "billing_provider_weight",
    "billing_provider_disagree",
    "secondary_provider",
    "secondary_provider_weight",
    "secondary_provider_disagree",
    "date_audited",
    "date_of_bill_entry",
    "mod1_qa_disagree")

  /**
   * The entity codecs reach these two defs implicitly, and each def hands back one half of the
   * shared codec.
   */
  implicit def decode: DecodeJson[QADetailReportPart2] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[QADetailReportPart2] = jsonOf[QADetailReportPart2]
  implicit def encode: EncodeJson[QADetailReportPart2] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QADetailReportPart2] = jsonEncoderOf[QADetailReportPart2]
}
