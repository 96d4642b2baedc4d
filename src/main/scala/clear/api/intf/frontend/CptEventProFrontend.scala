/*
 * Argonaut JSON codecs and http4s entity codecs for CPT procedure QA records exchanged with the
 * frontend. Three flat records (QA verdicts and notes, procedure detail, providers and extra
 * modifiers) nest inside one combined record, which travels alone or in a bulk wrapper with a list
 * of integer ids. Each companion builds one CodecJson from apply/unapply and a list of key names.
 * It exposes the two halves as implicit DecodeJson/EncodeJson, which jsonOf and jsonEncoderOf
 * resolve. Each codec val must stay above the entity vals: object fields initialise top to bottom,
 * so a moved codec would still be null when they read it.
 */
package clear.api.intf.frontend

import clear.api.intf.YmdDate
import org.http4s.EntityDecoder
import org.http4s.EntityEncoder
import argonaut._
import argonaut.Argonaut._
import org.http4s.argonaut._

/**
 * Only qa_disagree is required; a missing or non-numeric value fails the whole decode, while each
 * Option field reads an absent key or JSON null as None.
 */
case class CptPro(
    qa_disagree: Int,
    qa_note: Option[String],
    qa_type: Option[String],
    qa_disagree_em_modifier1: Option[Int],
    qa_note_em_modifier1: Option[String],
    qa_disagree_em_modifier2: Option[Int],
    qa_note_em_modifier2: Option[String],
    qa_disagree_quantity: Option[Int],
    qa_note_quantity: Option[String],
    qa_disagree_date_performed: Option[Int],
    qa_note_date_performed: Option[String],
    qa_disagree_physician: Option[Int],
    qa_note_physician: Option[String],
    qa_disagree_mid_provider: Option[Int],
    qa_note_mid_provider: Option[String],
    qa_type_em_modifier1: Option[String],
    qa_type_em_modifier2: Option[String],
    qa_type_quantity: Option[String],
    qa_type_date_performed: Option[String],
    qa_type_physician: Option[String],
    qa_type_mid_provider: Option[String],
    event_dos: Option[String]
)

object CptPro {
  /**
   * Keys pair with constructor parameters by position, not by name, so reordering either list
   * alone silently swaps fields. 22 is the largest arity casecodec offers, so one more field would
   * need another kind of codec.
   */
  val codec: CodecJson[CptPro] = CodecJson.casecodec22(CptPro.apply, CptPro.unapply)(
    "qa_disagree",
    "qa_note",
    "qa_type",
    "qa_disagree_em_modifier1",
    "qa_note_em_modifier1",
    "qa_disagree_em_modifier2",
    "qa_note_em_modifier2",
    "qa_disagree_quantity",
    "qa_note_quantity",
    "qa_disagree_date_performed",
    "qa_note_date_performed",
    "qa_disagree_physician",
    "qa_note_physician",
    "qa_disagree_mid_provider",
    "qa_note_mid_provider",
    "qa_type_em_modifier1",
    "qa_type_em_modifier2",
    "qa_type_quantity",
    "qa_type_date_performed",
    "qa_type_physician",
    "qa_type_mid_provider",
    "event_dos"
  )

  /**
   * A def, so every implicit lookup returns a decoder from the same shared codec; entityDecoder
   * below turns it into an http4s body decoder via jsonOf.
   */
  implicit def decode: DecodeJson[CptPro] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptPro] = jsonOf[CptPro]
  implicit def encode: EncodeJson[CptPro] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptPro] = jsonEncoderOf[CptPro]
}

/**
 * Requires encounter_uid, procedure_num, procedure_qty, work_item_uid and specialist.
 * procedure_date needs an implicit codec for YmdDate in scope when this compiles.
 */
case class CptProDetail(
    id: Option[Int],
    encounter_uid: Int,
    procedure_num: String,
    description: Option[String],
    procedure_qty: Int,
    procedure_modifier1: Option[String],
    procedure_modifier2: Option[String],
    procedure_date: Option[YmdDate],
    charge_code_select: Option[String],
    procedure_provider: Option[String],
    mid_provider: Option[String],
    work_item_uid: Int,
    specialist: Int,
    patient_status_disagree: Option[Int],
    patient_status_uid: Option[Int],
    qa_note_patient_status: Option[String]
)

object CptProDetail {
  /**
   * Same positional pairing as above: the sixteen keys must follow the constructor's parameter
   * order.
   */
  val codec: CodecJson[CptProDetail] = CodecJson.casecodec16(CptProDetail.apply, CptProDetail.unapply)(
    "id", "encounter_uid", "procedure_num", "description", "procedure_qty", "procedure_modifier1",
    "procedure_modifier2", "procedure_date", "charge_code_select", "procedure_provider", "mid_provider",
    "work_item_uid", "specialist", "patient_status_disagree", "patient_status_uid", "qa_note_patient_status"
  )

  implicit def decode: DecodeJson[CptProDetail] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptProDetail] = jsonOf[CptProDetail]
  implicit def encode: EncodeJson[CptProDetail] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptProDetail] = jsonEncoderOf[CptProDetail]
}

/**
 * Every field is optional, so an empty JSON object decodes with all sixteen, here fourteen, values
 * as None.
 */
case class CptProEventProvider(
    billing_provider: Option[String],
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
    qa_type_modifier4: Option[String]
)

object CptProEventProvider {
  val codec: CodecJson[CptProEventProvider] = CodecJson.casecodec14(CptProEventProvider.apply, CptProEventProvider.unapply)(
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

  implicit def decode: DecodeJson[CptProEventProvider] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptProEventProvider] = jsonOf[CptProEventProvider]
  implicit def encode: EncodeJson[CptProEventProvider] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptProEventProvider] = jsonEncoderOf[CptProEventProvider]
}

/**
 * All three nested objects are required keys; if one is missing or fails its own decode, the whole
 * record fails.
 */
case class CptEventProFrontend(
    cptPro: CptPro,
    cptProDetail: CptProDetail,
    cptProEventProvider: CptProEventProvider
)

object CptEventProFrontend {
  val codec: CodecJson[CptEventProFrontend] = CodecJson.casecodec3(CptEventProFrontend.apply, CptEventProFrontend.unapply)(
    "cptPro",
    "cptProDetail",
    "cptProEventProvider"
  )

  implicit def decode: DecodeJson[CptEventProFrontend] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptEventProFrontend] = jsonOf[CptEventProFrontend]
  implicit def encode: EncodeJson[CptEventProFrontend] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptEventProFrontend] = jsonEncoderOf[CptEventProFrontend]
}

/**
 * Both lists are optional, so an absent key gives None while [] gives Some(Nil). One bad element
 * in cptList fails the decode of the whole bulk body.
 */
case class CptEventProFrontendBulk(
    cptList: Option[List[CptEventProFrontend]],
    cptIds: Option[List[Int]]
)

object CptEventProFrontendBulk {
  /**
   * Decoding cptList uses CptEventProFrontend's implicit decoder, so its rules for nested objects
   * apply to every element.
   */
  val codec: CodecJson[CptEventProFrontendBulk] = CodecJson.casecodec2(CptEventProFrontendBulk.apply, CptEventProFrontendBulk.unapply)(
    "cptList",
    "cptIds"
  )

  implicit def decode: DecodeJson[CptEventProFrontendBulk] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptEventProFrontendBulk] = jsonOf[CptEventProFrontendBulk]
  implicit def encode: EncodeJson[CptEventProFrontendBulk] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptEventProFrontendBulk] = jsonEncoderOf[CptEventProFrontendBulk]
}
