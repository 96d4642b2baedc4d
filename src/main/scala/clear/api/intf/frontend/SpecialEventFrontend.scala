/*
 * Defines the special-event record exchanged as JSON with the frontend, and the codecs that
 * convert it in both directions. One argonaut codec is built from the case class's constructor,
 * its extractor and a list of JSON field names. The implicit encoder and decoder are taken from
 * that codec. The http4s entity encoder and decoder are derived from those implicits for use as
 * request and response bodies.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityEncoder, EntityDecoder}
import org.http4s.argonaut._

import clear.api.intf.YmdDate

/**
 * When decoding, non-Option fields must be present in the JSON or decoding fails. Option fields
 * may be absent.
 */
case class SpecialEventFrontend(id: Option[Int]
                               ,encounter_uid: Int
                               ,procedure_num: String
                               ,description: Option[String]
                               ,procedure_qty: Int
                               ,procedure_date: Option[YmdDate]
                               ,procedure_provider: Option[String]
                               ,mid_provider: Option[String]
                               ,qa_disagree: Int
                               ,qa_note: Option[String]
                               ,work_item_uid: Int
                               ,qa_type: Option[String]
                               ,event_dos: Option[String]
                               )

/**
 * The field names are matched to constructor parameters by position, not by name. Swapping two
 * entries of the same type, such as qa_note and qa_type, would silently exchange their values.
 * Building the codec needs implicit JSON codecs for every field type, including YmdDate.
 */
object SpecialEventFrontend {
	
	// description is carried in the JSON field "cpt_description"
	val codec = casecodec13(SpecialEventFrontend.apply, SpecialEventFrontend.unapply)("id"
		                                                                                           ,"encounter_uid"
		                                                                                           ,"procedure_num"
	                                                                                             ,"cpt_description"
		                                                                                           ,"procedure_qty"
		                                                                                           ,"procedure_date"
		                                                                                           ,"procedure_provider"
		                                                                                           ,"mid_provider"
	                                                                                             ,"qa_disagree"
	                                                                                             ,"qa_note"
	                                                                                             ,"work_item_uid"
	                                                                                             ,"qa_type"
	                                                                                             ,"event_dos"
	                                                                                             )  // map JSON fields to Scala fields for special events
	implicit def decode = codec.Decoder                // for decoding JSON to SpecialEvent object
	/**
	 * jsonOf finds the implicit decoder defined above. That decoder is required because codec
	 * itself is not implicit.
	 */
	implicit val entityDecoder: EntityDecoder[SpecialEventFrontend] = jsonOf[SpecialEventFrontend]
	implicit def encode = codec.Encoder                // for encoding SpecialEvent object to JSON
	/**
	 * Responses are serialized using the same field names, so cpt_description is written back to
	 * the frontend.
	 */
	implicit val entityEncoder: EntityEncoder[SpecialEventFrontend] = jsonEncoderOf[SpecialEventFrontend]
}
