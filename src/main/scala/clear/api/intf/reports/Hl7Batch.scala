/*
 * Holds a creation timestamp string plus a list of Hl7DFT records, with Argonaut JSON codecs and
 * http4s entity encoder and decoder.
 */
package clear.api.intf.reports

import argonaut._
import Argonaut._

import org.http4s._
import org.http4s.argonaut._

case class Hl7Batch(
  createdTime: String,
  batch:       List[Hl7DFT]
)

object Hl7Batch {
  /**
   * JSON keys equal the field names.
   */
  implicit val codec         = casecodec2(Hl7Batch.apply, Hl7Batch.unapply)("createdTime", "batch")
  implicit val entityEncoder = jsonEncoderOf[Hl7Batch]
  implicit val entityDecoder = jsonOf[Hl7Batch]
}
