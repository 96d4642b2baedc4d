/*
 * Carries one diagnosis event as JSON between the HTTP frontend and the server. Argonaut codecs
 * are wrapped as http4s entity decoders and encoders for request and response bodies. An implicit
 * ordering puts Admitting, Principal and Additional diagnoses first, then sorts by id.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import scalaz._, Scalaz._

import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class DxEventFrontend (
  id: Option[Int],
  work_item_uid: Int,
  encounter_uid: Int,
  dx_num: String,
  description: Option[String],
  dx_reason: Option[String],
  qa_disagree: Int,
  qa_note: Option[String],
  non_specific_code: Option[Boolean],
  qa_type: Option[String],
  event_dos: Option[String]
)

object DxEventFrontend {

  /**
   * Key names are matched to constructor parameters by position, so this list must keep the same
   * order as the case class fields.
   */
  val codec = casecodec11(apply, unapply)("id",
    "work_item_uid",
    "encounter_uid",
    "dx_num",
    "description",
    "dx_reason",
    "qa_disagree",
    "qa_note",
    "non_specific_code",
    "qa_type",
    "event_dos"
  )
  implicit def decode: DecodeJson[DxEventFrontend] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[DxEventFrontend] = jsonOf[DxEventFrontend]
  implicit def encode: EncodeJson[DxEventFrontend] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[DxEventFrontend] = jsonEncoderOf[DxEventFrontend]

  // Sort rank of a diagnosis reason; unknown reasons come after the known ones, a missing reason last
  def dxOrder(r: Option[String]): Int = r.map {
    case "Admitting" => 1
    case "Principal" =>  2
    case "Additional" => 3
    case _ => 4
  }.getOrElse(5)

  // Orders by reason rank, then by id (a missing id counts as 0)
  implicit def ordering: scala.Ordering[DxEventFrontend] = new scala.Ordering[DxEventFrontend]{
    def compare(x: DxEventFrontend, y: DxEventFrontend): Int = {
      // For example, "Admitting" against a missing reason gives 1 - 5 = -4, so the Admitting event
      // sorts first.
      val byReason = dxOrder(x.dx_reason) - dxOrder(y.dx_reason)
      if (byReason != 0) byReason
      else x.id.orZero - y.id.orZero
    }
  }

}
