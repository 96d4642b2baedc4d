/*
 * Models a diagnosis event as sent to and from the frontend, and converts it to and from JSON for
 * argonaut and for http4s request and response bodies. All four implicit codecs come from the one
 * `codec` value. An implicit `Ordering` sorts events by diagnosis-reason rank, then by `id`.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.{CodecJson, DecodeJson, EncodeJson}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}
import org.http4s.{EntityDecoder, EntityEncoder}

import scalaz.Scalaz._

case class NewDxEventFrontend(
                               id: Option[Int],
                               work_item_uid: Int,
                               encounter_uid: Int,
                               dx_num: String,
                               description: Option[String],
                               dx_reason: Option[String],
                               qa_disagree: Int,
                               qa_note: Option[String],
                               non_specific_code: Option[Boolean],
                               header: Option[String],
                               qa_type: Option[String],
                               event_dos: Option[String]
                             )

object NewDxEventFrontend {

  /**
   * Keys pair with constructor parameters by position, so reordering fields means reordering these
   * names.
   */
  val codec: CodecJson[NewDxEventFrontend] = CodecJson.casecodec12(NewDxEventFrontend.apply, NewDxEventFrontend.unapply)("id",
    "work_item_uid", "encounter_uid", "dx_num", "description", "dx_reason", "qa_disagree", "qa_note",
    "non_specific_code", "header", "qa_type", "event_dos")

  implicit def decode: DecodeJson[NewDxEventFrontend] = codec.Decoder

  /**
   * `jsonOf` reads `decode`, and so `codec`, when this val initialises; `codec` must therefore be
   * declared above it.
   */
  implicit val entityDecoder: EntityDecoder[NewDxEventFrontend] = jsonOf[NewDxEventFrontend]

  implicit def encode: EncodeJson[NewDxEventFrontend] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[NewDxEventFrontend] = jsonEncoderOf[NewDxEventFrontend]

  // Sort rank of a diagnosis reason; unknown reasons come after known ones, missing reasons last
  def dxOrder(r: Option[String]): Int = {
    // For example, `Some("Principal")` gives 2, `Some("Other")` gives 4 and `None` gives 5.
    r.map(_ match {
      case "Admitting" => 1
      case "Principal" => 2
      case "Additional" => 3
      case _ => 4
    }).getOrElse(5)
  }

  implicit def ordering: scala.Ordering[NewDxEventFrontend] = new scala.Ordering[NewDxEventFrontend] {
    override def compare(x: NewDxEventFrontend, y: NewDxEventFrontend) = {
      // Ranks span 1 to 5, so the difference is small; Admitting against Principal gives -1, which
      // puts Admitting first.
      dxOrder(x.dx_reason) - dxOrder(y.dx_reason) match {
        case n if n != 0 => n
        case _ =>
          // `orZero` treats a missing id as 0.
          x.id.orZero - y.id.orZero
      }
    }
  }
}
