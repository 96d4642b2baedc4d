package clear.api.intf.reports

import argonaut.CodecJson
import org.http4s.argonaut.jsonEncoderOf

/**
  * A representation of cpt procedures that need to be transferred for a given encounter
  *
  * @param cptCode the cpt codeset in question
  * @param mod1 modifier 1 for the cpt value
  * @param mod2 modifier 2 for the cpt value
  * @param units number of times the procedure was performed
  * @param doctorId the id of the doctor who performed the procedure
  * @param mlpId the id of the mid level provider who performed the procedure
  * @param billingProvider the id of the billing provider
  * @param icd9dx the associated ICD9
  */
case class ExportCpt(cptCode: String, mod1: Option[String], mod2: Option[String],
                     units:Int, doctorId: Option[String], mlpId: Option[String], billingProvider:String,
                     icd9dx: Option[String])

/**
  * Representation of a given row of transferable encounters
  * @param locationID the id of the location
  * @param acctNum the encounter/case number
  * @param dos the date of service (day of the encounter)
  * @param dispositionID a potential ID for the disposition of the patient
  * @param admit if the patient was admitted into the hospital
  * @param emLevel the emLevel encoded as Cpt/Mod1/Mod2
  * @param icd10 a list of diagnosis codes, if available, for the encounter
  * @param icd9 a list of diagnosis codes via ICD9
  * @param procs a list of procedures (Cpt / Mod1 / Mod2 / units) associated with the encounter
  */
case class ExportRow(locationID: String, acctNum: String, dos: String, dispositionID: Option[String],
                     admit:String,emLevel:ExportCpt, icd10:List[String], icd9: List[String],
                     procs:List[ExportCpt]
                    )

object ExportCpt {
  /**
   * The key names are paired with constructor parameters by position, so their order must match
   * the parameters of ExportCpt; a reordered parameter would silently write its value under
   * another field's JSON key.
   */
  implicit val codec =
    CodecJson.casecodec8(ExportCpt.apply, ExportCpt.unapply)("cptCode", "mod1", "mod2", "units", "doctorId", "mlpId", "billingProvider", "icd9dx")
  /**
   * Keep this after codec: object vals initialize top to bottom, and jsonEncoderOf takes its
   * encoder from codec above.
   */
  implicit val entityEncoder =
    jsonEncoderOf[ExportCpt]
}

object ExportRow {
  /**
   * Encoding emLevel and each procs element relies on the implicit ExportCpt codec being in scope.
   */
  implicit val codec =
    CodecJson.casecodec9(ExportRow.apply, ExportRow.unapply)("locationID", "acctNum", "dos", "dispositionID", "admit", "emLevel", "icd10", "icd9", "procs")
  implicit val entityEncoder =
    jsonEncoderOf[ExportRow]
}
