/*
 * Pairs a five-field row with an Argonaut JSON codec, and derives its http4s entity encoder and
 * decoder from that codec.
 */
package clear.api.intf.reports

import argonaut.CodecJson
import clear.api.intf.YmdDate

case class ReconRow(fin: String, facility: String, dos: YmdDate, status: String, suspendReason: Option[String])

object ReconRow {
  import org.http4s.EntityEncoder
  import org.http4s.argonaut._
  implicit val codec: CodecJson[ReconRow] =
    // Keys bind to constructor fields by position, so both lists must change together.
    CodecJson.casecodec5(ReconRow.apply, ReconRow.unapply)("fin", "facility", "dos", "status", "suspendReason")
  implicit val entityEncoder: EntityEncoder[ReconRow] = jsonEncoderOf[ReconRow]
  implicit val entityDecoder = jsonOf[ReconRow]
}
