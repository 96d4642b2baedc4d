/*
 * Defines the JSON body for a pro event form: three flat records holding QA flags and notes, event
 * detail and provider fields, plus a wrapper that nests them. Each companion builds one Argonaut
 * codec that ties constructor parameters, in order, to snake_case keys, and exposes it as implicit
 * DecodeJson and EncodeJson. http4s entity decoders and encoders are derived from those implicits
 * with jsonOf and jsonEncoderOf, so routes can read and write these types as bodies. The wrapper's
 * codec reuses the three nested codecs through their companion implicits.
 */
package clear.api.intf.frontend
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

/**
 * Only qa_disagree is required. Every other field is an Option, so a body like {"qa_disagree": 1}
 * decodes with the other twenty fields as None, and a missing or null key also gives None.
 */
case class ProQANotes(qa_disagree: Int,
                      qa_note: Option[String],
                      qa_type: Option[String],
                      qa_disagree_em_modifier1: Option[Int],
                      qa_note_em_modifier1: Option[String],
                      qa_disagree_em_modifier2: Option[Int],
                      qa_note_em_modifier2: Option[String],
                      qa_disagree_physician: Option[Int],
                      qa_note_physician: Option[String],
                      qa_disagree_shared_visit: Option[Int],
                      qa_note_shared_visit: Option[String],
                      qa_disagree_mid_provider: Option[Int],
                      qa_note_mid_provider: Option[String],
                      qa_disagree_downcode: Option[Int],
                      qa_note_downcode: Option[String],
                      qa_type_em_modifier1: Option[String],
                      qa_type_em_modifier2: Option[String],
                      qa_type_physician: Option[String],
                      qa_type_shared_visit: Option[String],
                      qa_type_mid_provider: Option[String],
                      qa_type_downcode: Option[String])

object ProQANotes {
  import argonaut._, Argonaut._

  /**
   * casecodec21 pairs the key names with constructor parameters by position, so adding, removing
   * or reordering a field means changing this list in step. A name out of place maps JSON to the
   * wrong field when the types match, or fails decoding when they don't. Encoding writes every
   * key, with null for None.
   */
  val codec: CodecJson[ProQANotes] = casecodec21(ProQANotes.apply, ProQANotes.unapply)(
    "qa_disagree",
    "qa_note",
    "qa_type",
    "qa_disagree_em_modifier1",
    "qa_note_em_modifier1",
    "qa_disagree_em_modifier2",
    "qa_note_em_modifier2",
    "qa_disagree_physician",
    "qa_note_physician",
    "qa_disagree_shared_visit",
    "qa_note_shared_visit",
    "qa_disagree_mid_provider",
    "qa_note_mid_provider",
    "qa_disagree_downcode",
    "qa_note_downcode",
    "qa_type_em_modifier1",
    "qa_type_em_modifier2",
    "qa_type_physician",
    "qa_type_shared_visit",
    "qa_type_mid_provider",
    "qa_type_downcode"
  )

  /**
   * The codec val must stay above these lines. Vals initialize top to bottom, and jsonOf calls
   * this def during initialization, so moving codec below would hand it an uninitialized codec.
   */
  implicit def decode: DecodeJson[ProQANotes] = codec.Decoder
  /**
   * jsonOf picks up the implicit decode above. A body that isn't JSON, or that lacks qa_disagree,
   * fails as a body decode error instead of producing a value.
   */
  implicit val entityDecoder: EntityDecoder[ProQANotes] = jsonOf[ProQANotes]

  implicit def encode: EncodeJson[ProQANotes] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProQANotes] = jsonEncoderOf[ProQANotes]
}

/**
 * encounter_uid, em_level, em_downcode, shared and work_item_uid are required, so a body missing any
 * of them fails to decode. id stays optional so a payload can omit it.
 */
case class ProEmEventDetail(id: Option[Int],
                            encounter_uid: Int,
                            patient_status_id: Option[Int],
                            em_level: String,
                            em_modifier1: Option[String],
                            em_modifier2: Option[String],
                            charge_code_select: Option[String],
                            em_provider: Option[String],
                            em_downcode: Int,
                            em_reason: Option[String],
                            mdm_total: Option[String],
                            mid: Option[String],
                            dc_note: Option[String],
                            legacy_cosigned: Option[Int],
                            shared: Int,
                            work_item_uid: Int,
                            event_dos: Option[String],
                            patient_status_disagree: Option[Int],
                            qa_note_patient_status: Option[String])

object ProEmEventDetail {
  import argonaut._, Argonaut._

  /**
   * The same positional rule applies: the nineteen names follow constructor order. For example,
   * em_downcode is ninth in both lists.
   */
  val codec: CodecJson[ProEmEventDetail] = casecodec19(ProEmEventDetail.apply, ProEmEventDetail.unapply)(
    "id",
    "encounter_uid",
    "patient_status_id",
    "em_level",
    "em_modifier1",
    "em_modifier2",
    "charge_code_select",
    "em_provider",
    "em_downcode",
    "em_reason",
    "mdm_total",
    "mid",
    "dc_note",
    "legacy_cosigned",
    "shared",
    "work_item_uid",
    "event_dos",
    "patient_status_disagree",
    "qa_note_patient_status"
  )

  implicit def decode: DecodeJson[ProEmEventDetail] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[ProEmEventDetail] = jsonOf[ProEmEventDetail]

  implicit def encode: EncodeJson[ProEmEventDetail] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProEmEventDetail] = jsonEncoderOf[ProEmEventDetail]
}

/**
 * Every field is optional, so an empty object {} decodes to a value with all fourteen fields None.
 * Per-field QA data for the resident provider and for modifiers 3 and 4 lives here, not in
 * ProQANotes.
 */
case class ProEmEventProvider(billing_provider: Option[String],
                              secondary_provider: Option[String],
                              resident_provider: Option[String],
                              qa_disagree_resident_provider: Option[Int],
                              qa_note_resident_provider: Option[String],
                              qa_type_resident_provider: Option[String],
                              modifier3: Option[String],
                              qa_disagree_modifier3: Option[Int],
                              qa_note_modifier3: Option[String],
                              qa_type_modifier3: Option[String],
                              modifier4: Option[String],
                              qa_disagree_modifier4: Option[Int],
                              qa_note_modifier4: Option[String],
                              qa_type_modifier4: Option[String])

object ProEmEventProvider {
  import argonaut._, Argonaut._

  /**
   * The fourteen names follow constructor order. Encoding the value decoded from {} yields an
   * object with all fourteen keys set to null.
   */
  val codec: CodecJson[ProEmEventProvider] = casecodec14(ProEmEventProvider.apply, ProEmEventProvider.unapply)(
    "billing_provider",
    "secondary_provider",
    "resident_provider",
    "qa_disagree_resident_provider",
    "qa_note_resident_provider",
    "qa_type_resident_provider",
    "modifier3",
    "qa_disagree_modifier3",
    "qa_note_modifier3",
    "qa_type_modifier3",
    "modifier4",
    "qa_disagree_modifier4",
    "qa_note_modifier4",
    "qa_type_modifier4"
  )

  implicit def decode: DecodeJson[ProEmEventProvider] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[ProEmEventProvider] = jsonOf[ProEmEventProvider]

  implicit def encode: EncodeJson[ProEmEventProvider] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProEmEventProvider] = jsonEncoderOf[ProEmEventProvider]
}

/**
 * Combines the three records so one body carries a whole form. Each part stays a nested object
 * rather than being merged into the top level.
 */
case class EmEventProFrontend(proQANotes: ProQANotes, proEmEventDetail: ProEmEventDetail, proEmEventProvider: ProEmEventProvider)

object EmEventProFrontend {
  import argonaut._, Argonaut._

  /**
   * These keys are camelCase, unlike the snake_case inside the parts, so a body looks like
   * {"proQANotes": {...}, "proEmEventDetail": {...}, "proEmEventProvider": {...}}. None of the
   * three is an Option, so a missing key fails decoding.
   */
  val codec: CodecJson[EmEventProFrontend] = casecodec3(EmEventProFrontend.apply, EmEventProFrontend.unapply)(
    "proQANotes",
    "proEmEventDetail",
    "proEmEventProvider"
  )

  implicit def decode: DecodeJson[EmEventProFrontend] = codec.Decoder
  /**
   * Decoding a request body runs all three nested codecs, so one bad part fails the whole body.
   * For example, a proEmEventDetail without work_item_uid rejects the entire request.
   */
  implicit val entityDecoder: EntityDecoder[EmEventProFrontend] = jsonOf[EmEventProFrontend]

  implicit def encode: EncodeJson[EmEventProFrontend] = codec.Encoder
  /**
   * Responses go through the same codec, so nested None fields are written as null.
   */
  implicit val entityEncoder: EntityEncoder[EmEventProFrontend] = jsonEncoderOf[EmEventProFrontend]
}
