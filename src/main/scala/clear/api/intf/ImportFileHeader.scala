/*
 * Describes an imported file's header (optional date, fin string and chart type) and gives it a
 * JSON codec plus http4s body encoders and decoders.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

case class ImportFileHeader
  (
    dos: Option[YmdDate]
    , fin: String
    , docType: ChartType
  )

object ImportFileHeader
{
  implicit val codec: CodecJson[ImportFileHeader] =
    casecodec3(ImportFileHeader.apply, ImportFileHeader.unapply)("dos", "fin", "docType")

  /**
   * Both http4s instances are built from the Argonaut codec above, so HTTP bodies use the same
   * field names.
   */
  implicit val entityEncoder: EntityEncoder[ImportFileHeader] = jsonEncoderOf[ImportFileHeader]
  implicit val entityDecoder: EntityDecoder[ImportFileHeader] = jsonOf[ImportFileHeader]
}
