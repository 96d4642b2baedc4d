/*
 * Pairs a search result record with an Argonaut JSON codec, so http4s can send it directly as a
 * JSON response body.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._

import org.http4s._
import org.http4s.argonaut._

case class SearchResult(draw: Int, totalRecords: Int, enc: EncounterFrontend, detail: EncounterDetailFrontend, canView: Boolean)
object SearchResult {
  /**
   * Keys pair with the constructor fields by position, and EncounterFrontend and
   * EncounterDetailFrontend need their own implicit codecs in scope.
   */
  val codec = CodecJson.casecodec5(SearchResult.apply, SearchResult.unapply)("draw", "totalRecords", "enc", "detail", "canView")
  implicit def encode = codec.Encoder
  /**
   * jsonEncoderOf finds its JSON encoder through the implicit encode above.
   */
  implicit val entityEncoder: EntityEncoder[SearchResult] = jsonEncoderOf[SearchResult]
}
