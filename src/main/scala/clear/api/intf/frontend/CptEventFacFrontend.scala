/*
 * Defines a JSON payload made of three section records, a wrapper that nests them, and a bulk
 * wrapper, each paired with an Argonaut codec and http4s body codecs built from it. In each
 * companion, a positional casecodec ties constructor parameters to JSON keys. The implicit decode
 * and encode defs expose that codec's two halves, and jsonOf and jsonEncoderOf build the request
 * and response codecs from them. Decoding a CptEventFacFrontend body calls the section decoders,
 * which are found implicitly in the section companions.
 */
package clear.api.intf.frontend

import clear.api.intf.YmdDate

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

/**
 * Every field except qa_disagree is an Option and decodes to None when its key is absent or null.
 * A body that lacks qa_disagree, or holds a non-integer there, fails to decode.
 */
case class CptFac(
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

/**
 * Keys are matched to constructor parameters by position only. Moving a key without moving its
 * parameter swaps values between same-typed fields, or makes decoding fail. casecodec22 is
 * Argonaut's largest arity, so adding a field here needs a hand-written codec.
 */
object CptFac {

  // Must be initialised before the entity codecs below, which read it
  val codec: CodecJson[CptFac] = casecodec22(CptFac.apply, CptFac.unapply)(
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
   * decode and encode are defs returning the codec's halves; the entity vals next to them resolve
   * these implicitly while the object initialises.
   */
  implicit def decode: DecodeJson[CptFac] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptFac] = jsonOf[CptFac]
  implicit def encode: EncodeJson[CptFac] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptFac] = jsonEncoderOf[CptFac]
}

/**
 * Required keys are encounter_uid, procedure_num, procedure_qty and work_item_uid; missing any of
 * them fails the decode. procedure_date relies on an implicit YmdDate codec being in scope.
 */
case class CptFacDetail(
    id: Option[Int],
    encounter_uid: Int,
    procedure_num: String,
    cpt_description: Option[String],
    procedure_qty: Int,
    procedure_modifier1: Option[String],
    procedure_modifier2: Option[String],
    procedure_date: Option[YmdDate],
    procedure_dx: Option[String],
    icd9_dx_description: Option[String],
    icd10_pcs: Option[String],
    icd10_pcs_description: Option[String],
    charge_code_select: Option[String],
    procedure_provider: Option[String],
    mid_provider: Option[String],
    work_item_uid: Int,
    qa_disagree_procedure_dx: Option[Int],
    qa_note_procedure_dx: Option[String],
    qa_type_procedure_dx: Option[String],
    qa_disagree_icd10_pcs: Option[Int],
    qa_note_icd10_pcs: Option[String],
    qa_type_icd10_pcs: Option[String]
)

/**
 * Same positional key mapping as CptFac, and also at the 22-field ceiling of casecodec.
 */
object CptFacDetail {

  val codec: CodecJson[CptFacDetail] = casecodec22(CptFacDetail.apply, CptFacDetail.unapply)(
    "id",
    "encounter_uid",
    "procedure_num",
    "cpt_description",
    "procedure_qty",
    "procedure_modifier1",
    "procedure_modifier2",
    "procedure_date",
    "procedure_dx",
    "icd9_dx_description",
    "icd10_pcs",
    "icd10_pcs_description",
    "charge_code_select",
    "procedure_provider",
    "mid_provider",
    "work_item_uid",
    "qa_disagree_procedure_dx",
    "qa_note_procedure_dx",
    "qa_type_procedure_dx",
    "qa_disagree_icd10_pcs",
    "qa_note_icd10_pcs",
    "qa_type_icd10_pcs"
  )

  implicit def decode: DecodeJson[CptFacDetail] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptFacDetail] = jsonOf[CptFacDetail]
  implicit def encode: EncodeJson[CptFacDetail] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptFacDetail] = jsonEncoderOf[CptFacDetail]
}

// Extra
case class CptFacEventProvider(
    billing_provider: Option[String],
    secondary_provider: Option[String],
    resident_provider: Option[String],
    qa_disagree_resident_provider: Option[Int],
    qa_note_resident_provider: Option[String],
    qa_type_resident_provider: Option[String],
    patient_status_disagree: Option[Int],
    patient_status_uid: Option[Int],
    qa_note_patient_status: Option[String],
    modifier3: Option[String],
    qa_disagree_modifier3: Option[Int],
    qa_note_modifier3: Option[String],
    qa_type_modifier3: Option[String],
    modifier4: Option[String],
    qa_disagree_modifier4: Option[Int],
    qa_note_modifier4: Option[String],
    qa_type_modifier4: Option[String]
)

/**
 * All 17 fields are optional, so {} decodes to an instance with every field None. Encoding writes
 * each None as a JSON null rather than dropping the key.
 */
object CptFacEventProvider {

  val codec: CodecJson[CptFacEventProvider] = casecodec17(CptFacEventProvider.apply, CptFacEventProvider.unapply)(
    "billing_provider",
    "secondary_provider",
    "resident_provider",
    "qa_disagree_resident_provider",
    "qa_note_resident_provider",
    "qa_type_resident_provider",
    "patient_status_disagree",
    "patient_status_uid",
    "qa_note_patient_status",
    "modifier3",
    "qa_disagree_modifier3",
    "qa_note_modifier3",
    "qa_type_modifier3",
    "modifier4",
    "qa_disagree_modifier4",
    "qa_note_modifier4",
    "qa_type_modifier4"
  )

  /**
   * Declared after codec because it is read from it during initialisation, and the entity vals
   * below depend on it in turn.
   */
  implicit def decode: DecodeJson[CptFacEventProvider] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptFacEventProvider] = jsonOf[CptFacEventProvider]
  implicit def encode: EncodeJson[CptFacEventProvider] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptFacEventProvider] =
    jsonEncoderOf[CptFacEventProvider]
}

// Individual
case class CptEventFacFrontend(
    cptFac: CptFac,
    cptFacDetail: CptFacDetail,
    cptFacEventProvider: CptFacEventProvider
)

/**
 * All three section keys are required. If cptFacDetail is missing, or any of its required keys is
 * missing, the whole body fails even when the other sections are valid.
 */
object CptEventFacFrontend {

  val codec: CodecJson[CptEventFacFrontend] =
    casecodec3(CptEventFacFrontend.apply, CptEventFacFrontend.unapply)(
      "cptFac",
      "cptFacDetail",
      "cptFacEventProvider"
    )

  /**
   * Resolves the section decoders through CptFac.decode, CptFacDetail.decode and
   * CptFacEventProvider.decode.
   */
  implicit def decode: DecodeJson[CptEventFacFrontend] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[CptEventFacFrontend] = jsonOf[CptEventFacFrontend]
  implicit def encode: EncodeJson[CptEventFacFrontend] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptEventFacFrontend] = jsonEncoderOf[CptEventFacFrontend]
}

// List
case class CptEventFacFrontendBulk(cptList: Option[List[CptEventFacFrontend]], cptIds: Option[List[Int]])

/**
 * Both keys are optional. For example, {"cptIds":[1,2]} decodes to CptEventFacFrontendBulk(None,
 * Some(List(1,2))), and {} decodes to (None, None). A single element of cptList that fails to
 * decode fails the whole body.
 */
object CptEventFacFrontendBulk {

  val codec: CodecJson[CptEventFacFrontendBulk] =
    casecodec2(CptEventFacFrontendBulk.apply, CptEventFacFrontendBulk.unapply)(
      "cptList",
      "cptIds"
    )

  implicit def decode: DecodeJson[CptEventFacFrontendBulk] = codec.Decoder
  /**
   * Used by routes that read a bulk body; the list elements decode through
   * CptEventFacFrontend.decode.
   */
  implicit val entityDecoder: EntityDecoder[CptEventFacFrontendBulk] =
    jsonOf[CptEventFacFrontendBulk]
  implicit def encode: EncodeJson[CptEventFacFrontendBulk] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CptEventFacFrontendBulk] =
    jsonEncoderOf[CptEventFacFrontendBulk]
}
