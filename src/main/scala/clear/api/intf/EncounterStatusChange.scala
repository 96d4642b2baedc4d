/*
 * Reads a JSON request body for an encounter status change, using an argonaut codec that http4s
 * turns into an entity decoder.
 */
package clear.api.intf

import argonaut._
import org.http4s._
import org.http4s.argonaut._

case class EncounterStatusChange(status: String, comment: Option[String], setQaFlag: Boolean, assignee:Option[String])

object EncounterStatusChange {

  implicit val codec: CodecJson[EncounterStatusChange] =
    // The JSON key qa_flag fills setQaFlag.
    CodecJson.casecodec4(EncounterStatusChange.apply, EncounterStatusChange.unapply)("status","comment","qa_flag","assignee")

  implicit val entityDecoder: EntityDecoder[EncounterStatusChange] = jsonOf[EncounterStatusChange]
}
