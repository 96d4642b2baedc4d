/*
 * Three lookup record shapes, each adding fields to the last, each get an Argonaut codec whose
 * encoder half is made implicit so http4s can write the record as a JSON response body.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf

case class LookupItem(
  value: String, 
  label: String, 
  fullText: Option[String]
)

object LookupItem {

  val codec: CodecJson[LookupItem] = 
    // Keys bind by position to the constructor parameters, so reordering fields means reordering
    // these strings; a None fullText is written as JSON null.
    casecodec3(LookupItem.apply, LookupItem.unapply)("value", "label", "fullText")

  implicit def encode: EncodeJson[LookupItem] = codec.Encoder

  /**
   * jsonEncoderOf resolves the implicit encode above, so that def must stay implicit.
   */
  implicit val entityEncoder: EntityEncoder[LookupItem] = jsonEncoderOf[LookupItem]
}

case class LookupItemNew(
  value: String, 
  label: String, 
  fullText: Option[String], 
  effective_date: String
)

object LookupItemNew {

  val codec: CodecJson[LookupItemNew] =
    // The keys mix camelCase and snake_case exactly as the field names do, and clients receive
    // them unchanged.
    casecodec4(LookupItemNew.apply, LookupItemNew.unapply)(
      "value", 
      "label", 
      "fullText",
      "effective_date"
    )

  implicit def encode: EncodeJson[LookupItemNew] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[LookupItemNew] = jsonEncoderOf[LookupItemNew]
}

case class LookupItemCpt(
  value: String, 
  label: String, 
  fullText: Option[String],
  effective_date: String,
  end_effective_date: Option[String],
  work_item_uid: Int,
  patient_status_uid: Option[String],
  charge_type: Option[String]
)

object LookupItemCpt {

  val codec: CodecJson[LookupItemCpt] =
    // Eight keys follow parameter order; work_item_uid is the only non-optional number and is
    // written as a JSON number.
    casecodec8(LookupItemCpt.apply, LookupItemCpt.unapply)(
      "value", 
      "label", 
      "fullText",
      "effective_date",
      "end_effective_date",
      "work_item_uid",
      "patient_status_uid",
      "charge_type"
    )

  implicit def encode: EncodeJson[LookupItemCpt] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[LookupItemCpt] = jsonEncoderOf[LookupItemCpt]
}
