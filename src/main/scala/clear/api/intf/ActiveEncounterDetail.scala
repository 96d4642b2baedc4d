/*
 * Holds one encounter record and its JSON form. An Argonaut codec maps the thirteen fields to JSON
 * keys, and an http4s entity encoder built on that codec lets a route return the record as a JSON
 * response body.
 */
package clear.api.intf

import argonaut._
import Argonaut._

case class ActiveEncounterDetail(
                        patient_fin: String,
                        load_time: String,
                        code_complete_ts: Option[String],
                        latest_update: Option[String],
                        user_first_name: Option[String],
                        user_last_name: Option[String],
                        description: Option[String],
                        facility_name: String,
                        encounter_status: String,
                        active: Int,
                        all_status: Int,
                        work_item_uid: Int,
                        notes: Int
                      )

object ActiveEncounterDetail {
  // JSON keys: patient_fin is written as "fin" and encounter_status as "status"
  implicit val codec =
    // Keys are paired with the constructor parameters by position, so reordering or adding fields
    // in the case class means changing this list in step.
    casecodec13(ActiveEncounterDetail.apply, ActiveEncounterDetail.unapply)(
      "fin",
      "load_time",
      "code_complete_ts",
      "latest_update",
      "user_first_name",
      "user_last_name",
      "description",
      "facility_name",
      "status",
      "active",
      "all_status",
      "work_item_uid",
      "notes"
    )

  import org.http4s.EntityEncoder
  import org.http4s.argonaut._

  /**
   * Finds the codec above as its implicit JSON encoder.
   */
  implicit val entityEncoder: EntityEncoder[ActiveEncounterDetail] = jsonEncoderOf[ActiveEncounterDetail]
}
