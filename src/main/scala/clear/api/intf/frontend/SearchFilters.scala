/*
 * Decodes a JSON search-filter body into a case class of 22 optional or list fields. The companion
 * builds one Argonaut codec, then derives from it the JSON decoder and the http4s entity decoder
 * that route handlers can take implicitly.
 */
package clear.api.intf.frontend
import argonaut.{CodecJson, DecodeJson}
import argonaut.Argonaut._
import org.http4s.EntityDecoder
import org.http4s.argonaut._

case class SearchFilters(
  work_item_uid: Option[Int],
  status: List[String],
  dos: Option[String],
  fin: Option[String],
  name: Option[String],
  ins: Option[String],
  prov: Option[String],
  susp_reason: List[String],
  em_pro: List[String],
  em_fac: List[String],
  cpt_pro: Option[String],
  cpt_fac: Option[String],
  cpt_dx_fac: Option[String],
  dx_pro: Option[String],
  dx_fac: Option[String],
  code_assigned: Option[String],
  qa_assigned: Option[String],
  dataentry_assigned: Option[String],
  provider: Option[String],
  dx_reason: Option[String],
  dx_code: Option[String],
  start: Option[Int]
)

object SearchFilters {
  /**
   * casecodec22 pairs these keys with constructor parameters by position, so adding, removing or
   * reordering a field needs the same change here.
   */
  val codec: CodecJson[SearchFilters] = CodecJson.casecodec22(SearchFilters.apply, SearchFilters.unapply)(
    "work_item_uid", "status", "dos", "fin", "name", "ins", "prov",
    "susp_reason", "em_pro", "em_fac", "cpt_pro", "cpt_fac", "cpt_dx_fac",
    "dx_pro", "dx_fac", "code_assigned", "qa_assigned", "dataentry_assigned", "provider",
    "dx_reason", "dx_code",
    "start"
  )
  implicit def decode: DecodeJson[SearchFilters] = codec.Decoder
  /**
   * jsonOf parses the request body as JSON, then applies decode.
   */
  implicit val entityDecoder: EntityDecoder[SearchFilters] = jsonOf(decode)
}
