/*
 * Carries one encounter to be imported (facility, patient, date of service, discharge and
 * insurance details, providers) and gives it an Argonaut JSON codec so it can be read from and
 * written to JSON as an ImportMessage.
 */
package clear.api.intf

import argonaut.CodecJson
import argonaut.Argonaut._

case class ImportEncounterParam(facility_id:String,
                                patient:Patient,
                                dos:String,
                                enc_admit:Option[YmdDate],
                                chief_complaint:Option[String],
                                assigned_providers:List[AssignedProvider],
                                disch_disp:Option[String],
                                disch_time_utc:Option[String],
                                disch_diagnosis:Option[String],
                                encounter_type:Option[String],
                                er_location:Option[String],
                                primary_insurance:Option[String],
                                insurance_type:Option[String],
                                mode_of_transportation:Option[String],
                                import_loc:Option[(String, Long)]) extends ImportMessage
/**
 * Putting the codec in the companion object lets implicit search find it wherever an
 * ImportEncounterParam is encoded or decoded, with no import.
 */
object ImportEncounterParam {
  /**
   * Keys pair with constructor parameters by position, so reordering either list silently swaps
   * values between keys. Patient, YmdDate and AssignedProvider need their own implicit codecs in
   * scope.
   */
  implicit val codec:CodecJson[ImportEncounterParam] = CodecJson.casecodec15(ImportEncounterParam.apply, ImportEncounterParam.unapply)(
    "facility_id", "patient", "dos", "enc_admit", "chief_complaint", "assigned_providers",
    "disch_disp", "disch_time_utc", "disch_diagnosis", "encounter_type", "er_location",
    "primary_insurance", "insurance_type", "mode_of_transportation", "import_loc")
}
