/*
 * Describes a chart file and lets http4s both read and write it as JSON, so it can serve as a
 * request or response body.
 */
package clear.api.intf

import argonaut._
import org.http4s._, org.http4s.argonaut._

case class ChartFile(
  id: Uuid,
  filename: String,
  docType: ChartType,
  contentType: String
)

object ChartFile {
  /**
   * This only compiles if JSON codecs for Uuid and ChartType are in implicit scope.
   */
  implicit val codec =
    CodecJson.casecodec4(ChartFile.apply, ChartFile.unapply)(
      "id", "filename", "docType", "contentType")
  implicit val entityEncoder: EntityEncoder[ChartFile] = jsonEncoderOf[ChartFile]
  implicit val entityDecoder: EntityDecoder[ChartFile] = jsonOf[ChartFile]
}
