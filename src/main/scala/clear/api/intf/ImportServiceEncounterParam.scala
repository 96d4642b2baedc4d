/*
 * Holds one service encounter to be imported, as an ImportMessage, with an Argonaut JSON codec
 * that maps each field to a key of the same name.
 */
package clear
package api
package intf

import argonaut._, Argonaut._

case class ImportServiceEncounterParam(
  facility_id: String,
  patient: Patient,
  dos: String,
  enc_admit: Option[YmdDate],
  chief_complaint: Option[String],
  assigned_providers: List[AssignedProvider],
  disch_disp: Option[String],
  disch_time_utc: Option[String],
  disch_diagnosis: Option[String],
  encounter_type: Option[String],
  er_location: Option[String],
  primary_insurance: Option[String],
  insurance_type: Option[String],
  mode_of_transportation: Option[String],
  import_loc: Option[(String, Long)],
  encounter_ins_type: Option[String],
  dos_end: Option[String]
) extends ImportMessage

object ImportServiceEncounterParam {
  /**
   * The key strings pair with constructor parameters by position, so adding or reordering a field
   * means changing the casecodec arity and this list in the same order; import_loc travels as a
   * two-element JSON array.
   */
  implicit val codec = CodecJson.casecodec17(apply, unapply)("facility_id", "patient", "dos", "enc_admit",
    "chief_complaint", "assigned_providers", "disch_disp", "disch_time_utc", "disch_diagnosis",
    "encounter_type", "er_location", "primary_insurance", "insurance_type", "mode_of_transportation",
    "import_loc", "encounter_ins_type", "dos_end")
}
