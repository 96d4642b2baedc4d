/*
 * Defines two JSON views of an encounter's work-item progress and how each is serialised. The
 * companion objects build an Argonaut codec that maps fields to snake_case keys, plus an http4s
 * entity encoder built from that codec. The Timestamp fields need a codec that Argonaut does not
 * supply, so the wildcard JsonEncoderInstances import must stay.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.CodecJson
import clear.api.intf.JsonEncoderInstances._
import org.http4s.{EntityEncoder}
import org.http4s.argonaut._
import java.sql.Timestamp

/**
 * Each Option field is written as JSON null when empty, so the frontend always sees every key.
 */
case class EncounterDetailFrontend(
  work_item_uid: Int,
  load_time: Timestamp,
  coding_start_time: Option[Timestamp],
  code_complete_ts: Option[Timestamp],
  qa_pending: Boolean,
  qa_dataentry: Boolean,
  qa_start_time: Option[Timestamp],
  qa_complete_ts: Option[Timestamp],
  dataentry_start_time: Option[Timestamp],
  dataentry_complete_ts: Option[Timestamp],
  dataentry_complete_tec: Boolean,
  dataentry_complete_pf: Boolean,
  encounter_status: String,
  cssClass: Option[String],
  shortLabel: Option[String],
  longStatusLabel: Option[String],
  assignedToMe: Boolean,
  require_icd9: Boolean,
  livecode_scribe: Option[String]
)

object EncounterDetailFrontend {
  /**
   * Keys are matched to constructor fields by position only, so reordering a field without
   * reordering its key silently swaps values. For example, moving qa_dataentry ahead of qa_pending
   * still compiles, because both are Boolean. Here cssClass becomes "class".
   */
  implicit val codec: CodecJson[EncounterDetailFrontend] = casecodec19(
    EncounterDetailFrontend.apply, EncounterDetailFrontend.unapply)(
      "work_item_uid", "load_time", "coding_start_time", "code_complete_ts", "qa_pending", "qa_dataentry", "qa_start_time",
      "qa_complete_ts", "dataentry_start_time", "dataentry_complete_ts", "dataentry_complete_tec", "dataentry_complete_pf", "encounter_status", "class",
      "short_label","long_status_label","assigned_to_me", "require_icd9", "livecode_scribe")
  /**
   * Declared after codec because jsonEncoderOf takes the codec implicitly when the object
   * initialises; placed earlier, it would capture a null codec.
   */
  implicit val entityEncoder: EntityEncoder[EncounterDetailFrontend] = jsonEncoderOf[EncounterDetailFrontend]
}

/**
 * Same shape as EncounterDetailFrontend, plus a code_complete flag in fifth position.
 */
case class EncounterCodeCompleteFrontend(
  work_item_uid: Int,
  load_time: Timestamp,
  coding_start_time: Option[Timestamp],
  code_complete_ts: Option[Timestamp],
  code_complete: Boolean,
  qa_pending: Boolean,
  qa_dataentry: Boolean,
  qa_start_time: Option[Timestamp],
  qa_complete_ts: Option[Timestamp],
  dataentry_start_time: Option[Timestamp],
  dataentry_complete_ts: Option[Timestamp],
  dataentry_complete_tec: Boolean,
  dataentry_complete_pf: Boolean,
  encounter_status: String,
  cssClass: Option[String],
  shortLabel: Option[String],
  longStatusLabel: Option[String],
  assignedToMe: Boolean,
  require_icd9: Boolean,
  livecode_scribe: Option[String]
)

object EncounterCodeCompleteFrontend {
  /**
   * casecodec20 matches the twenty fields; the key list differs from the detail codec only by
   * "code_complete" as the fifth key.
   */
  implicit val codec: CodecJson[EncounterCodeCompleteFrontend] = casecodec20(
    EncounterCodeCompleteFrontend.apply, EncounterCodeCompleteFrontend.unapply)(
      "work_item_uid", "load_time", "coding_start_time", "code_complete_ts", "code_complete", "qa_pending", "qa_dataentry", "qa_start_time",
      "qa_complete_ts", "dataentry_start_time", "dataentry_complete_ts", "dataentry_complete_tec", "dataentry_complete_pf", "encounter_status", "class",
      "short_label","long_status_label","assigned_to_me", "require_icd9", "livecode_scribe")
  implicit val entityEncoder: EntityEncoder[EncounterCodeCompleteFrontend] = jsonEncoderOf[EncounterCodeCompleteFrontend]
}
