/*
 * Defines JSON shapes for encounter work items and their aging. Each has an Argonaut codec whose
 * keys copy the field names, and an http4s encoder built from that codec so values can be sent as
 * JSON response bodies.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.CodecJson
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class EncounterFrontend(work_item_uid: Int, encounter_uid: Int, dos: String, dob: String, patient_name: String,
                             patient_fin: String, patient_mrn: String, age: Option[Float], facility_name: String,
                             work_item_description: String, encounter_type: Option[String], code_assigned: Option[String],
                             dataentry_assigned: Option[String], qa_requested: Boolean, status: Option[String],
                             disch_disp: Option[String], is_transfer: Boolean, encounter_dos_end: Option[String])

object EncounterFrontend {
  /**
   * Keys are matched to constructor parameters by position only, so the eighteen strings must
   * follow the field order; swapping two would silently swap those JSON keys.
   */
  implicit val codec: CodecJson[EncounterFrontend] = casecodec18(EncounterFrontend.apply, EncounterFrontend.unapply)(
    "work_item_uid", "encounter_uid", "dos", "dob", "patient_name", "patient_fin", "patient_mrn", "age",
    "facility_name", "work_item_description", "encounter_type", "code_assigned", "dataentry_assigned", "qa_requested",
    "status", "disch_disp", "is_transfer", "encounter_dos_end")
  /**
   * Kept below codec because object vals initialize top to bottom; placed above it, the codec
   * would still be null here.
   */
  implicit val entityEncoder: EntityEncoder[EncounterFrontend] = jsonEncoderOf[EncounterFrontend]
}

case class EncounterAging(work_item_uid: Option[Int], encounter_uid: Option[Int], aging: Option[Int])

object EncounterAging {
  /**
   * Every field is an Option, so a missing or null key decodes to None rather than failing.
   */
  implicit val codec: CodecJson[EncounterAging] = casecodec3(EncounterAging.apply, EncounterAging.unapply)(
    "work_item_uid", "encounter_uid", "aging")
  implicit val entityEncoder: EntityEncoder[EncounterAging] = jsonEncoderOf[EncounterAging]
}
