/*
 * Defines the JSON shape of one report row and the nested records it is built from, each paired
 * with an Argonaut codec and an http4s entity encoder. PivotLinkRow combines a demographics
 * record, a workflow record and a coding record, and those in turn embed suspend reasons,
 * procedures and deficiency flags. Decoding and encoding go through each nested type's implicit
 * codec. The entity encoders turn those codecs into JSON response bodies.
 */
package clear.api.intf
package reports

import argonaut._, Argonaut._
import org.http4s._
import org.http4s.argonaut._

case class PLDemographics(
  encounter_uid: Int,
  fin: String,
  client: String,
  contract: String,
  primary_ins: Option[String],
  ins_type: Option[String],
  facility: String,
  assigned_providers: List[AssignedProvider],
  batchcontrol: Option[String],
  client_chief_complaint: Option[String],
  mrn: String,
  dob: YmdDate,
  sex: String,
  sex_at_birth: Option[String],
  age: Int,
  dos: YmdDate,
  patient_name: String,
  encounter_type: Option[String],
  er_loc: Option[String],
  disch_disp: Option[String]
)

object PLDemographics {
  /**
   * casecodec20 pairs the key strings with the constructor parameters by position, so adding,
   * removing or reordering a field means changing this key list in the same spot. Option fields
   * encode as null when empty and decode to None when the key is missing or null. This codec also
   * needs implicit codecs for AssignedProvider and YmdDate in scope.
   */
  implicit val codec = CodecJson.casecodec20(PLDemographics.apply, PLDemographics.unapply)(
    "encounter_uid",
    "fin",
    "client",
    "contract",
    "primary_ins",
    "ins_type",
    "facility",
    "assigned_providers",
    "batchcontrol",
    "client_chief_complaint",
    "mrn",
    "dob",
    "sex",
    "sex_at_birth",
    "age",
    "dos",
    "patient_name",
    "encounter_type",
    "er_loc",
    "disch_disp"
  )
  /**
   * jsonEncoderOf builds the response body from the encode half of the codec above, so the body
   * always uses the same keys.
   */
  implicit val entityEncoder: EntityEncoder[PLDemographics] = jsonEncoderOf[PLDemographics]
}

/**
 * The reasonCode default only applies when the class is built in Scala. Decoding always goes
 * through the codec, which reads the key as an Option.
 */
case class PLSuspend(
  reason: String,
  resp: Option[String],
  reasonCode: Option[String] = None
)

object PLSuspend {
  implicit val codec = CodecJson.casecodec3(PLSuspend.apply, PLSuspend.unapply)(
    "reason",
    "resp",
    "reasonCode"
  )
  implicit val entityEncoder: EntityEncoder[PLSuspend] = jsonEncoderOf[PLSuspend]
}

case class PLWorkflow(
  load_ts: String,
  start_ts: Option[String],
  last_update_ts: Option[String],
  data_entry_by: Option[String],
  data_entered: Boolean,
  f_data_entered: Boolean,
  complete: Boolean,
  suspend: Boolean,
  suspend_reasons: List[PLSuspend],
  complete_date: Option[String],
  completed_by: Option[String],
  qa_flag: Boolean,
  qa_completed: Boolean,
  qa_pass: Boolean,
  qa_fail: Boolean,
  qa_completed_by: Option[String],
  qa_reason_fail: Option[String],
  f_qa_reason_fail: Option[String],
  in_progress: Boolean
)

object PLWorkflow {
  /**
   * Nineteen keys in constructor order. The list of PLSuspend entries is encoded through
   * PLSuspend's own codec, so it appears as an array of objects.
   */
  implicit val codec = CodecJson.casecodec19(PLWorkflow.apply, PLWorkflow.unapply)(
    "load_ts",
    "start_ts",
    "last_update_ts",
    "data_entry_by",
    "data_entered",
    "f_data_entered", 
    "complete",
    "suspend",
    "suspend_reasons",
    "complete_date",
    "completed_by",
    "qa_flag",
    "qa_completed",
    "qa_pass",
    "qa_fail",
    "qa_completed_by",
    "qa_reason_fail",
    "f_qa_reason_fail",
    "in_progress"
  )
  implicit val entityEncoder: EntityEncoder[PLWorkflow] = jsonEncoderOf[PLWorkflow]
}

case class PLFacWorkflow(
  fac_code_reqd: Boolean,
  fac_only_coding: Boolean,
  f_suspend: Boolean,
  f_complete: Boolean,
  f_data_entered: Boolean,
  f_in_progress: Boolean,
  f_complete_date: Option[String],
  f_qa_reason_fail: List[String],
  f_suspend_reasons: List[String],
  f_suspend_resp: List[String],
  f_qa_flag: Boolean
)

object PLFacWorkflow {
  /**
   * The suspend reasons, responses and QA failure reasons here are plain string lists, unlike
   * PLWorkflow, which keeps suspend reasons as structured PLSuspend objects.
   */
  implicit val codec = CodecJson.casecodec11(PLFacWorkflow.apply, PLFacWorkflow.unapply)(
    "fac_code_reqd",
    "fac_only_coding",
    "f_suspend",
    "f_complete",
    "f_data_entered",
    "f_in_progress",
    "f_complete_date", 
    "f_qa_reason_fail", 
    "f_suspend_reasons", 
    "f_suspend_resp",
    "f_qa_flag"
  )
  implicit val entityEncoder: EntityEncoder[PLFacWorkflow] = jsonEncoderOf[PLFacWorkflow]
}

case class PLDeficiency(
  foley_missing_order: Boolean,
  straight_missing_order: Boolean,
  splint_missing_order: Boolean,
  burn_care_missing_order: Boolean,
  iv_med_admin_missing_order: Boolean,
  blood_draw_missing_doc: Boolean,
  missing_sedation_start_stop: Boolean,
  missing_sedation_nurse_name: Boolean,
  missing_orders: Boolean,
  nurses_name: Option[String]
)

object PLDeficiency {
  /**
   * The JSON keys here are shorter than the field names. For example, foley_missing_order = true
   * is written as "foley": true, and missing_sedation_start_stop is written as "sed_start_stop".
   * Clients must use these keys and not the Scala names.
   */
  implicit val codec = CodecJson.casecodec10(PLDeficiency.apply, PLDeficiency.unapply)(
    "foley",
    "straight",
    "splint",
    "burn_care",
    "iv_med_admin",
    "blood_draw",
    "sed_start_stop",
    "sed_nurses_name",
    "missing_orders",
    "nurses_name"
  )
  implicit val entityEncoder: EntityEncoder[PLDeficiency] = jsonEncoderOf[PLDeficiency]
}

case class PLProc(
  cpt: String,
  mod: Option[String],
  qty: Int,
  provider: Option[String],
  midlevel: Option[String]
)

object PLProc {
  /**
   * qty is a required Int, so decoding fails if it is absent or not a number. mod, provider and
   * midlevel may be missing.
   */
  implicit val codec = CodecJson.casecodec5(PLProc.apply, PLProc.unapply)(
    "cpt",
    "mod",
    "qty",
    "provider",
    "midlevel"
  )
  implicit val entityEncoder: EntityEncoder[PLProc] = jsonEncoderOf[PLProc]
}

case class PLCoding(
  em_pro: Option[PLProc],
  downcoded: Option[Boolean],
  downcode_reason: Option[String],
  mdm_total: Option[String],
  lwbs: Option[Boolean],
  ama: Option[Boolean],
  cpt_pro: List[PLProc],
  pqrs_pro: List[String],
  midlevel_super: Option[String],
  billing_provider: Option[String],
  em_fac: Option[PLProc],
  cpt_fac: List[PLProc],
  iv_hyd_missing_start_stop: Int,
  iv_med_missing_start: Int,
  iv_med_missing_stop: Int,
  injury_date: Option[YmdDate],
  lmp: Option[YmdDate],
  deficiencies: Option[PLDeficiency],
  icd10: List[String],
  fac_icd10: List[String]
)

object PLCoding {
  /**
   * em_pro and em_fac are single optional procedures, while cpt_pro and cpt_fac are arrays that
   * use the PLProc codec. deficiencies uses the shortened keys from PLDeficiency.
   */
  implicit val codec = CodecJson.casecodec20(PLCoding.apply, PLCoding.unapply)(
    "em_pro",
    "downcoded",
    "downcode_reason",
    "mdm_total",
    "lwbs",
    "ama",
    "cpt_pro",
    "pqrs_pro",
    "midlevel_super",
    "billing_provider",
    "em_fac",
    "cpt_fac",
    "iv_hyd_missing_start_stop",
    "iv_med_missing_start",
    "iv_med_missing_stop",
    "injury_date",
    "lmp",
    "deficiencies",
    "icd10",
    "fac_icd10"
  )
  implicit val entityEncoder: EntityEncoder[PLCoding] = jsonEncoderOf[PLCoding]
}

case class PivotLinkRow(
  demographics: PLDemographics,
  workflow: PLWorkflow,
  coding: PLCoding
)

object PivotLinkRow {
  /**
   * The row nests the three records under the keys "demographics", "workflow" and "coding", so
   * decoding a row succeeds only if all three nested objects decode.
   */
  implicit val codec = CodecJson.casecodec3(PivotLinkRow.apply, PivotLinkRow.unapply)(
    "demographics",
    "workflow",
    "coding"
  )
  implicit val entityEncoder: EntityEncoder[PivotLinkRow] = jsonEncoderOf[PivotLinkRow]
}
