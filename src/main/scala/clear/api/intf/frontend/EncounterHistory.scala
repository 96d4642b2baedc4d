/*
 * Holds one encounter history entry and maps it to JSON, so http4s can send it as a response body
 * through an encoder built on the codec.
 */
package clear.api.intf.frontend

import argonaut.{CodecJson, _}
import Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class EncounterHistory(
                             event_time: String
                           , user_email_address: String
                           , work_item_description: Option[String]
                           , work_area: Option[String]
                           , detail: Option[String]
                           )

object EncounterHistory {

  implicit val codec: CodecJson[EncounterHistory] =
    // Keys are given in constructor order and match the field names one for one, so the JSON reads
    // like the case class.
    casecodec5(EncounterHistory.apply, EncounterHistory.unapply)( "event_time"
                                                                , "user_email_address"
                                                                , "work_item_description"
                                                                , "work_area"
                                                                , "detail"
                                                                )

  /**
   * Picks up the codec above implicitly; it must stay declared before this line, since object
   * fields initialize in order.
   */
  implicit val entityEncoder: EntityEncoder[EncounterHistory] = jsonEncoderOf[EncounterHistory]

}
