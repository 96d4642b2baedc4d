/*
 * Defines JSON formats so http4s routes can read and write a work item profile and its nested set
 * of split-entry flags as request and response bodies. Each companion builds one argonaut codec
 * from its case class constructor and extractor, then wraps it into http4s entity encoders and
 * decoders.
 */
package clear.api.intf

import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._
import argonaut._

import Argonaut._

case class WorkItemProfileSplit(multi_dos_encounters: Boolean, patient_status: Boolean, 
  show_mod_3_4: Boolean, provider_replication: Boolean, other_disposition: Boolean, 
  warn_unknown_provider: Boolean, migrating_in_progress: Boolean,
  client_ref_req_ind: Boolean)

object WorkItemProfileSplit {
  /**
   * Key names pair with constructor parameters by position, so reordering one list without the
   * other silently swaps values between JSON keys.
   */
  val codec = casecodec8(WorkItemProfileSplit.apply, WorkItemProfileSplit.unapply)("multi_dos_encounters",
    "patient_status", "show_mod_3_4", "provider_replication", "other_disposition",
    "warn_unknown_provider", "migrating_in_progress", "client_ref_req_ind")
  implicit def encode: EncodeJson[WorkItemProfileSplit] = {
    codec.Encoder
  }
  /**
   * Needs codec to be initialized already, because object members initialize top to bottom.
   */
  implicit val entityEncoder: EntityEncoder[WorkItemProfileSplit] = jsonEncoderOf[WorkItemProfileSplit]
  implicit def decode: DecodeJson[WorkItemProfileSplit] = {
    codec.Decoder
  }
  implicit val entityDecoder: EntityDecoder[WorkItemProfileSplit] = jsonOf[WorkItemProfileSplit]
}

/** Work Item Profile
  */
case class WorkItemProfile(info: WorkItemTypeRef, billing_mlp: Boolean,
  require_admit_dx: Boolean, special_codes: Boolean, profee_coding: Boolean,
  facility_coding: Boolean, require_charges: Boolean, show_icd10_dx: Boolean,
  icd10_pcs: Boolean, icd9_until: YmdDate, show_dx_tab: Boolean,
  split_data_entry: Boolean, suspend_provider_ea_review: Boolean,
  has_pqrs: Boolean, unrestricted_data_entry: Boolean,
  work_item_type_id: Int, facility_id: String,
  work_item_profile_split: WorkItemProfileSplit)

object WorkItemProfile {
  /**
   * The work_item_profile_split field is read and written through WorkItemProfileSplit's implicit
   * encode and decode.
   */
  val codec = casecodec18(this.apply, this.unapply)("info", "billing_mlp",
    "require_admit_dx", "special_codes", "profee_coding", "facility_coding",
    "require_charges", "show_icd10_dx", "icd10_pcs", "icd9_until",
    "show_dx_tab", "split_data_entry", "suspend_provider_ea_review",
    "has_pqrs", "unrestricted_data_entry", "work_item_type_id", "facility_id",
    "work_item_profile_split")

  //Json encoders
  implicit def encode: EncodeJson[WorkItemProfile] = codec.Encoder

  implicit val entityEncoder = jsonEncoderOf[WorkItemProfile]

  implicit def decode: DecodeJson[WorkItemProfile] = codec.Decoder

  /**
   * Decoding fails if any of the 18 keys is missing or holds the wrong JSON type.
   */
  implicit val entityDecoder: EntityDecoder[WorkItemProfile] =
      jsonOf[WorkItemProfile]
}
