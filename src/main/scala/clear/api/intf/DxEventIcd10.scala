/*
 * Defines the JSON form of one diagnosis-event row and lets it be returned directly as an http4s
 * response body. Each field maps to a JSON key of the same name. Only the encoding half of the
 * codec is exposed implicitly.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

/**
  * API data structure representing row in
  * clear.dx_event_icd10
  */
case class DxEventIcd10(
   id: Int
  ,work_item_uid:Int
  ,encounter_uid:Int
  ,code:String
  ,dx_reason:Option[String]
  ,userid:String
  ,user_time_entered:String
  ,qa_disagree:Int
  ,qa_note:Option[String]
  ,qa_userid:Option[String]
  ,qa_user_time_entered:Option[String]
  ,non_specific_code: Option[Boolean]
  ,qa_type: Option[String]
  , event_dos: Option[String]
)

object DxEventIcd10 {
  val codec: CodecJson[DxEventIcd10] =
    // Keys pair with constructor parameters by position, so reordering either list alone mislabels
    // fields.
    casecodec14(DxEventIcd10.apply, DxEventIcd10.unapply)(
      "id"
      ,"work_item_uid"
      ,"encounter_uid"
      ,"code"
      ,"dx_reason"
      ,"userid"
      ,"user_time_entered"
      ,"qa_disagree"
      ,"qa_note"
      ,"qa_userid"
      ,"qa_user_time_entered"
      ,"non_specific_code"
      ,"qa_type"
      , "event_dos"
    )

  implicit def encode: EncodeJson[DxEventIcd10] = codec.Encoder

  implicit val entityEncoder: EntityEncoder[DxEventIcd10] = jsonEncoderOf[DxEventIcd10]
}
