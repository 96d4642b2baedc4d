/*
 * Maps rows of a de-normalized billing-history query into CodeSummaryItem values and renders them
 * as JSON for HTTP responses. Slick GetResult readers pull columns from a row by position, so each
 * reader depends on the SQL select listing its columns in exactly the order its next calls run.
 * The Argonaut encoder flattens the nested Providers and PatientStatusCode groups into one flat
 * JSON object, and the http4s EntityEncoder reuses that encoder for response bodies.
 */
package clear.api.intf.frontend

import scala.slick.jdbc.GetResult
import clear.api.intf.YmdDate
import argonaut._
import Argonaut._
import org.http4s.EntityEncoder

/**
 * Groups four provider columns that are read one after another; shared is an optional boolean, so
 * a NULL column gives None rather than false.
 */
case class Providers(
  billing_provider:   Option[String],
  secondary_provider: Option[String],
  resident_provider:  Option[String],
  shared:             Option[Boolean]
)

/**
 * The encoder below never writes patient_status_uid, so it exists only on the database side.
 */
case class PatientStatusCode(
  patient_status_uid: Option[Int],
  patient_status:     Option[String],
  patient_code:       Option[String]
)

/** The following represents a de-normalized history of past billing events.
 */
case class CodeSummaryItem(
  area:            WorkArea,
  code:            String,
  client_mnemonic: Option[String],
  mod1:            Option[String],
  mod2:            Option[String],
  mod3:            Option[String],
  mod4:            Option[String],
  charge_code:     Option[String],
  // Description for the charging code.
  description:   Option[String],
  reject_reason: Option[String],
  qty:           Option[Int],
  date:          Option[YmdDate],
  provider:      Option[String],
  midlevel:      Option[String],
  reason:        Option[String],
  qa_disagree:   Int,
  qa_note:       Option[String],
  icd9dx:        Option[String],
  // Description of the icd9 code
  icd9dx_desc: Option[String],
  icd10pcs:    Option[String],
  providers:   Providers,
  patientStatus: PatientStatusCode,
  icd10pcs_desc: Option[String],
  event_dos:     Option[String]
)

object CodeSummaryItem {
  implicit val encode: EncodeJson[CodeSummaryItem] =
    // The nested groups are flattened, so billing_provider, shared, patient_code and the rest
    // become top-level keys and no providers or patientStatus key appears. qa_disagree turns from
    // an Int into a boolean: 2 gives true and 0 gives false. None fields are written as JSON null.
    EncodeJson((i: CodeSummaryItem) =>
      ("area" := i.area) ->:
        ("code" := i.code) ->:
        ("client_mnemonic" := i.client_mnemonic) ->:
        ("mod1" := i.mod1) ->:
        ("mod2" := i.mod2) ->:
        ("mod3" := i.mod3) ->:
        ("mod4" := i.mod4) ->:
        ("charge_code" := i.charge_code) ->:
        ("description" := i.description) ->:
        ("reject_reason" := i.reject_reason) ->:
        ("qty" := i.qty) ->:
        ("date" := i.date) ->:
        ("provider" := i.provider) ->:
        ("midlevel" := i.midlevel) ->:
        ("reason" := i.reason) ->:
        ("qa_disagree" := (i.qa_disagree != 0)) ->:
        ("qa_note" := i.qa_note) ->:
        ("icd9dx" := i.icd9dx) ->:
        ("icd9dx_desc" := i.icd9dx_desc) ->:
        ("icd10pcs" := i.icd10pcs) ->:
        ("billing_provider" := i.providers.billing_provider) ->:
        ("secondary_provider" := i.providers.secondary_provider) ->:
        ("resident_provider" := i.providers.resident_provider) ->:
        ("shared" := i.providers.shared) ->:
        ("patient_status" := i.patientStatus.patient_status) ->:
        ("patient_code" := i.patientStatus.patient_code) ->:
        ("icd10pcs_desc" := i.icd10pcs_desc) ->:
        ("event_dos" := i.event_dos) ->:
        jEmptyObject)

  import org.http4s.argonaut._

  /**
   * Builds the response body from the encode value above, which must stay in implicit scope here.
   */
  implicit val entityEncoder: EntityEncoder[CodeSummaryItem] = jsonEncoderOf[CodeSummaryItem]

  /**
   * Reads the same four columns, in the same order, as the inline Providers block in
   * codeSummaryResult.
   */
  implicit val providers = GetResult(r =>
    Providers(
      billing_provider = r.nextStringOption(),
      secondary_provider = r.nextStringOption(),
      resident_provider = r.nextStringOption(),
      shared = r.nextBooleanOption()))

  /**
   * Consumes three columns in the order uid, status, code, matching the inline block in
   * codeSummaryResult.
   */
  implicit val patientStatus = GetResult(r =>
    PatientStatusCode(
      patient_status_uid = r.nextIntOption(),
      patient_status = r.nextStringOption(),
      patient_code = r.nextStringOption()))

  /**
   * Reads 29 columns in the order the arguments are written: area is column 1, the provider group
   * is columns 21 to 24, patient status is 25 to 27, and event_dos is 29. Reordering any argument
   * shifts every later column onto the wrong field.
   */
  implicit val codeSummaryResult = GetResult(r =>
    CodeSummaryItem(
      area = r.<<[WorkArea],
      code = r.nextString(),
      client_mnemonic = r.nextStringOption(),
      mod1 = r.nextStringOption(),
      mod2 = r.nextStringOption(),
      mod3 = r.nextStringOption(),
      mod4 = r.nextStringOption(),
      charge_code = r.nextStringOption(),
      description = r.nextStringOption(),
      reject_reason = r.nextStringOption(),
      qty = r.nextIntOption(),
      date = r.<<?[YmdDate],
      provider = r.nextStringOption(),
      midlevel = r.nextStringOption(),
      reason = r.nextStringOption(),
      qa_disagree = r.nextInt(),
      qa_note = r.nextStringOption(),
      icd9dx = r.nextStringOption(),
      icd9dx_desc = r.nextStringOption(),
      icd10pcs = r.nextStringOption(),
      providers = Providers(
        billing_provider = r.nextStringOption(),
        secondary_provider = r.nextStringOption(),
        resident_provider = r.nextStringOption(),
        shared = r.nextBooleanOption()),
      patientStatus = PatientStatusCode(
        patient_status_uid = r.nextIntOption(),
        patient_status = r.nextStringOption(),
        patient_code = r.nextStringOption()),
      icd10pcs_desc = r.nextStringOption(),
      event_dos = r.nextStringOption()))
}
