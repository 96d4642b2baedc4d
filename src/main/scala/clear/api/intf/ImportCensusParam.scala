package clear.api.intf

import argonaut.CodecJson
import argonaut.Argonaut._

/** Represents parameters of a patient encounter occurring in a client facility. */
 case class ImportCensusParam(client_facility_id: String, // The top level reliable unique identifier of the client.
                         client_facility: String, // May specify a subset of the client such as a division or branch.
                         encounter_dos: YmdDate, // date of service for the patient record, to identify updates to patient data
                         patient_csn: String, // patient encounter id, may be null on import
                         patient_fin: String, // Unique id for the patient's encounter, across client, facilities, etc.
                         patient_mrn: String, // Unique id for a patient, across clients, facilities, etc.
                         lastname: String, // Patient lastname
                         firstname: String, // Patient firstname
                         middlename: String, // Patient middlename
                         patient_dob: Option[YmdDate], // patient date of birth
                         arrival_date: YmdDate, // arrival date
                         arrival_time_local: String, // 24:59:59 for ss
                         discharge_date: Option[YmdDate], // discharge date
                         discharge_time_local: String, // 24:59:59 for ss
                         attending_provider_id: String, // NPI is preferred
                         attending_provider_name: String, // Format: "lastname,firstname,middlename" or "lastname,firstname" or full name as one string.
                         disch_disp: String, // discharge disposition, hospital specific
                         import_loc: (String, Long) // original input file name, and batch number
                          ) extends ImportMessage

/** CodecJsons to convert to and from Json using argonaut */
object ImportCensusParam {
  /**
   * Keys pair with constructor parameters by position, so this list must keep the same order as
   * the case class fields; adding a field means raising the arity to casecodec19 and appending its
   * key in place. Only patient_dob and discharge_date decode as None when missing or null; every
   * other key must be present, or decoding fails. import_loc encodes as a two-element JSON array
   * of name and batch number.
   */
  implicit val codec: CodecJson[ImportCensusParam] = CodecJson.casecodec18(ImportCensusParam.apply, ImportCensusParam.unapply)("client_facility_id",
    "client_facility",
    "encounter_dos",
    "patient_csn",
    "patient_fin",
    "patient_mrn",
    "lastname",
    "firstname",
    "middlename",
    "patient_dob",
    "arrival_date",
    "arrival_time_local",
    "discharge_date",
    "discharge_time_local",
    "attending_provider_id",
    "attending_provider_name",
    "disch_disp",
    "import_loc")
}
