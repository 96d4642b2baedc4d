/*
 * Models an encounter listed under a work item, with optional display class, label and detail, and
 * gives it a JSON codec and an http4s encoder.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s._
import org.http4s.argonaut._

case class ActiveEncounter(work_item_uid: Int, encounter_uid: Int, dos: YmdDate, 
  patient_name: String, cssClass: Option[String], shortLabel: Option[String], detail: Option[ActiveEncounterDetail])

object ActiveEncounter {

  // some JSON field names differ from the field names: id, class, label
  implicit val codec: CodecJson[ActiveEncounter] = 
    // casecodec7 pairs these keys with constructor parameters by position, so their order must
    // match, and it needs codecs in scope for YmdDate and ActiveEncounterDetail.
    CodecJson.casecodec7(ActiveEncounter.apply, ActiveEncounter.unapply)("work_item_uid", "id", "dos", "patient_name", "class", "label", "detail")

  implicit val entityEncoder: EntityEncoder[ActiveEncounter] = jsonEncoderOf[ActiveEncounter]
}
