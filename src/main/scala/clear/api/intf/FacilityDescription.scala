/*
 * Serializes facility work-item descriptions to JSON for http4s responses: one argonaut codec
 * fixes the field keys, its decoder and encoder halves are exposed implicitly, and the encoder
 * backs the entity encoder.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class FacilityDescription(facility_name:String, work_item_description:String, work_item_uid:Int, work_item_image:String, has_export:Boolean, contract_item_uid:Int, work_item_type_id:Int)

object FacilityDescription {

  /**
   * This codec is not implicit, so implicit lookup goes through decode and encode.
   */
  val codec: CodecJson[FacilityDescription] =
    casecodec7(FacilityDescription.apply, FacilityDescription.unapply)("facility_name", "work_item_description",
      "work_item_uid", "work_item_image", "has_export", "contract_item_uid", "work_item_type_id")

  implicit def decode : DecodeJson[FacilityDescription] = codec.Decoder
  implicit def encode : EncodeJson[FacilityDescription] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[FacilityDescription] = jsonEncoderOf[FacilityDescription]
}
