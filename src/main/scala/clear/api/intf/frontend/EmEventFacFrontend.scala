/*
 * Defines the JSON shape of a facility E/M event exchanged with the frontend, and the Argonaut and
 * http4s codecs that read and write it. EmEventFacFrontend nests one EmFacDetail, one QANotes and
 * one FacEmEventProvider under three object keys. Each companion builds one CodecJson from its
 * case class. It exposes that codec's Decoder and Encoder as implicits, which the http4s entity
 * codecs and the enclosing casecodec3 pick up. Decoding a request body therefore runs top-down
 * through all four codecs, and any failing nested field fails the whole body.
 */
package clear.api.intf.frontend

import argonaut.CodecJson
import argonaut.Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

/**
  * JSON Codecs for frontend/application json input/output
  */

case class QANotes(qa_disagree: Int, qa_note: Option[String],
                   patient_status_disagree: Option[Int], qa_note_patient_status: Option[String],
                   qa_disagree_em_modifier1: Option[Int], qa_note_em_modifier1: Option[String],
                   qa_disagree_em_modifier2: Option[Int], qa_note_em_modifier2: Option[String],
                   qa_disagree_physician: Option[Int], qa_note_physician: Option[String],
                   qa_disagree_mid_provider: Option[Int], qa_note_mid_provider: Option[String],
                   qa_type_em_modifier1: Option[String], qa_type_em_modifier2: Option[String],
                   qa_type_physician: Option[String], qa_type_mid_provider: Option[String])

object QANotes {
  /**
   * Names map positionally to constructor parameters, so reordering either list silently swaps
   * fields. qa_disagree is the only non-Option field, so a body without it fails to decode. Absent
   * or null Option fields decode to None.
   */
  val codec: CodecJson[QANotes] = CodecJson.casecodec16(apply, unapply)("qa_disagree", "qa_note",
    "patient_status_disagree", "qa_note_patient_status", "qa_disagree_em_modifier1",
    "qa_note_em_modifier1", "qa_disagree_em_modifier2", "qa_note_em_modifier2",
    "qa_disagree_physician", "qa_note_physician", "qa_disagree_mid_provider",
    "qa_note_mid_provider", "qa_type_em_modifier1",
    "qa_type_em_modifier2", "qa_type_physician", "qa_type_mid_provider")
  // Argonaut Decoder & Encoder
  implicit def decode = codec.Decoder
  /**
   * jsonOf resolves the implicit decode above at initialisation, which reads codec; codec must
   * stay declared before these vals or it would still be null here.
   */
  implicit val entityDecoder: EntityDecoder[QANotes] = jsonOf
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[QANotes] = jsonEncoderOf
}

case class EmFacDetail(id: Option[Int], encounter_uid: Int,
                       patient_status_id: Option[Int],
                       em_level: String, em_modifier1: Option[String], em_modifier2: Option[String],
                       charge_code_select: Option[String], em_provider: Option[String], mid: Option[String],
                       legacy_cosigned: Option[Int], work_item_uid: Int, qa_type: Option[String], event_dos: Option[String])

object EmFacDetail {
  /**
   * encounter_uid, em_level and work_item_uid are required. A body missing any of them fails
   * decoding, while every other field tolerates absence as None.
   */
  val codec: CodecJson[EmFacDetail] = CodecJson.casecodec13(apply, unapply)("id", "encounter_uid",
    "patient_status_id", "em_level", "em_modifier1", "em_modifier2", "charge_code_select",
    "em_provider", "mid", "legacy_cosigned", "work_item_uid", "qa_type", "event_dos")
  // Argonaut Decoder & Encoder
  implicit def decode = codec.Decoder
  implicit val entityDecoder: EntityDecoder[EmFacDetail] = jsonOf
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[EmFacDetail] = jsonEncoderOf
}

case class FacEmEventProvider(billing_provider: Option[String], secondary_provider: Option[String], resident_provider: Option[String],
                              qa_disagree_resident_provider: Option[Int], qa_note_resident_provider: Option[String], qa_type_resident_provider: Option[String],
                              modifier3: Option[String], qa_disagree_modifier3: Option[Int], qa_note_modifier3: Option[String], qa_type_modifier3: Option[String],
                              modifier4: Option[String], qa_disagree_modifier4: Option[Int], qa_note_modifier4: Option[String], qa_type_modifier4: Option[String])

object FacEmEventProvider {
  /**
   * All fourteen fields are Option, so an empty JSON object decodes to an instance with every
   * field None.
   */
  val codec: CodecJson[FacEmEventProvider] = CodecJson.casecodec14(apply, unapply)("billing_provider", "secondary_provider", "resident_provider",
    "qa_disagree_resident_provider", "qa_note_resident_provider", "qa_type_resident_provider",
    "modifier3", "qa_disagree_modifier3", "qa_note_modifier3", "qa_type_modifier3",
    "modifier4", "qa_disagree_modifier4", "qa_note_modifier4", "qa_type_modifier4")
  // Argonaut Decoder & Encoder
  implicit def decode = codec.Decoder
  implicit val entityDecoder: EntityDecoder[FacEmEventProvider] = jsonOf
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[FacEmEventProvider] = jsonEncoderOf
}

/**
 * Combines the three parts that make up one event as seen by the frontend.
 */
case class EmEventFacFrontend(emFacDetail: EmFacDetail, qa_notes: QANotes, facEmEventProvider: FacEmEventProvider)

object EmEventFacFrontend {
  /**
   * casecodec3 finds each member's codec through the implicit decode and encode in the three
   * companions above. For example, an object whose "qa_notes" value lacks qa_disagree is rejected
   * here.
   */
  val codec: CodecJson[EmEventFacFrontend] = CodecJson.casecodec3(apply, unapply)("emFacDetail", "qa_notes", "facEmEventProvider")
  // Argonaut Decoder & Encoder
  implicit def decode = codec.Decoder
  /**
   * Decodes the request body as JSON with the codec above; a parse or field error fails the body
   * decode rather than yielding a partial value.
   */
  implicit val entityDecoder: EntityDecoder[EmEventFacFrontend] = jsonOf
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[EmEventFacFrontend] = jsonEncoderOf
}
