/*
 * Case classes here carry charge-code data as JSON request and response bodies for http4s. Each
 * companion builds an Argonaut codec from the class's apply and unapply and a list of JSON keys.
 * It then wraps that codec as an http4s entity encoder and decoder. Each codec is declared before
 * the entity instances that look it up, because object fields initialise in order.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

/**
 * Required non-Option fields make decoding fail when their key is missing. Option fields decode to
 * None when the key is missing or null.
 */
case class ChargeCodeFrontend(work_item_uid: Int
																,cpt_hcpcs_code: String
																,client_proc_desc: String
																,client_internal_code: String
																,charge_amt: Option[BigDecimal]
																,effective_date: String
																,profee_type: Int
																,facility_type: Int
																,charge_type: String
																,provider_category: Option[String]
																,modifier: Option[String]
																,client_mnemonic: Option[String]
																,end_effective_date: Option[String]
																,patient_status_uid: Option[Int]
																,patient_status: Option[String]
																,qa_weight: Option[BigDecimal]
																,action: Option[String])
/**
 * Keep codec first; if an entity instance were moved above it, the instance would capture the
 * codec before it is initialised.
 */
object ChargeCodeFrontend {
  /**
   * Keys pair with constructor parameters by position, not by name. Swapping "profee_type" and
   * "facility_type" would still compile, since both are Int, but it would silently swap the two
   * values on the wire.
   */
  implicit val codec = casecodec17(ChargeCodeFrontend.apply,ChargeCodeFrontend.unapply)("work_item_uid"
  																																										,"cpt_hcpcs_code"
  																																										,"client_proc_desc"
  																																										,"client_internal_code"
  																																										,"charge_amt"
  																																										,"effective_date"
  																																										,"profee_type"
  																																										,"facility_type"
  																																										,"charge_type"
  																																										,"provider_category"
  																																										,"modifier"
  																																										,"client_mnemonic"
  																																										,"end_effective_date"
  																																										,"patient_status_uid"
  																																										,"patient_status"
																																											,"qa_weight"
																																											,"action")
  /**
   * Writes the codec's JSON as the response body, with None fields emitted as JSON null rather
   * than omitted.
   */
  implicit val entityEncoder: EntityEncoder[ChargeCodeFrontend] = jsonEncoderOf[ChargeCodeFrontend]
  /**
   * Parses the request body as JSON, then applies the codec; a bad body or a missing required key
   * fails the decode instead of yielding a partial object.
   */
  implicit val entityDecoder: EntityDecoder[ChargeCodeFrontend] = jsonOf[ChargeCodeFrontend]
}

/**
 * The single field is optional, so an empty JSON object decodes to ChargeCodeType(None).
 */
case class ChargeCodeType(charge_type: Option[String])
object ChargeCodeType {
  /**
   * Encoding ChargeCodeType(Some("X")) gives {"charge_type":"X"}.
   */
  implicit val codec = casecodec1(ChargeCodeType.apply, ChargeCodeType.unapply)("charge_type")
  implicit val entityEncoder: EntityEncoder[ChargeCodeType] = jsonEncoderOf[ChargeCodeType]
  implicit val entityDecoder: EntityDecoder[ChargeCodeType] = jsonOf[ChargeCodeType]
}

/**
 * All three fields are required, so each key must be present for decoding to succeed.
 */
case class ChargeCodeReview(work_item_uid: Int,
															last_data_id: Int,
															effective_date: String)
object ChargeCodeReview {
	/**
	 * These keys map in order to work_item_uid, last_data_id and effective_date.
	 */
	implicit val codec = casecodec3(ChargeCodeReview.apply, ChargeCodeReview.unapply)("work_item_uid",
																																										"last_data_id",
																																										"effective_date")
	implicit val entityEncoder: EntityEncoder[ChargeCodeReview] = jsonEncoderOf[ChargeCodeReview]
	implicit val entityDecoder: EntityDecoder[ChargeCodeReview] = jsonOf[ChargeCodeReview]
}

/**
 * Unlike ChargeCodeFrontend, this has a leading charge_master_uid and no qa_weight or action
 * fields.
 */
case class ChargeCodeUpdate(charge_master_uid: Int
													 ,work_item_uid: Int
													 ,cpt_hcpcs_code: String
													 ,client_proc_desc: String
													 ,client_internal_code: String
													 ,charge_amt: Option[BigDecimal]
													 ,effective_date: String
													 ,profee_type: Int
													 ,facility_type: Int
													 ,charge_type: String
													 ,provider_category: Option[String]
													 ,modifier: Option[String]
													 ,client_mnemonic: Option[String]
													 ,end_effective_date: Option[String]
													 ,patient_status_uid: Option[Int]
																,patient_status: Option[String])
object ChargeCodeUpdate {
	/**
	 * There are sixteen keys for sixteen parameters, with charge_master_uid first, matching the
	 * constructor order.
	 */
	implicit val codec = casecodec16(ChargeCodeUpdate.apply,ChargeCodeUpdate.unapply)("charge_master_uid"
																																							,"work_item_uid"
		 																																					,"cpt_hcpcs_code"
																																							,"client_proc_desc"
																																							,"client_internal_code"
																																							,"charge_amt"
																																							,"effective_date"
																																							,"profee_type"
																																							,"facility_type"
																																							,"charge_type"
																																							,"provider_category"
																																							,"modifier"
																																							,"client_mnemonic"
																																							,"end_effective_date"
																																							,"patient_status_uid"
																																							,"patient_status")
	/**
	 * The entity instances resolve the codec above through implicit search.
	 */
	implicit val entityEncoder: EntityEncoder[ChargeCodeUpdate] = jsonEncoderOf[ChargeCodeUpdate]
	implicit val entityDecoder: EntityDecoder[ChargeCodeUpdate] = jsonOf[ChargeCodeUpdate]
}
