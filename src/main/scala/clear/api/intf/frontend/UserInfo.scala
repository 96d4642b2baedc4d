/*
 * Defines three user records exchanged with the frontend as JSON, each paired with an Argonaut
 * codec and the http4s entity encoder and decoder built from it. Request bodies go through
 * entityDecoder to DecodeJson and then the case-class constructor, and responses take the reverse
 * path through EncodeJson. The two eleven-field variants add suspension flags, user_organization
 * and either qa_percent or a required work_item_id to the seven UserInfo fields.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class UserInfo(
                     id: Option[Int],
                     email_address: String,
                     first_name: String,
                     last_name: String,
                     active: Boolean,
                     roles: List[(Int,String)],
                     features: List[String]
                    )
object UserInfo{
  /**
   * Keys pair by position with the constructor parameters, so they must stay in the same order.
   * Roles tuples are written as two-element arrays, so (3,"admin") becomes [3,"admin"], and a None
   * id is written as null.
   */
  val codec = casecodec7(UserInfo.apply, UserInfo.unapply)(
    "id",
    "email_address",
    "first_name",
    "last_name",
    "active",
    "roles",
    "features"
  )

  implicit def decode: DecodeJson[UserInfo] = codec.Decoder
  /**
   * Built at object initialization from decode, which reads codec, so this val has to stay below
   * codec or it would capture an uninitialized null.
   */
  implicit val entityDecoder: EntityDecoder[UserInfo] = jsonOf[UserInfo]

  implicit def encode: EncodeJson[UserInfo] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[UserInfo] = jsonEncoderOf[UserInfo]
}

case class UserInfoSuspend(
                            id: Option[Int],
                            email_address: String,
                            first_name: String,
                            last_name: String,
                            active: Boolean,
                            roles: List[(Int,String)],
                            features: List[String],
                            pro_suspend_only: Boolean,
                            tech_suspend_only: Boolean,
                            qa_percent: Option[Int],
                            user_organization: Option[Int]
                            )
object UserInfoSuspend{
  /**
   * Uses the same positional key mapping as UserInfo. qa_percent and user_organization accept
   * null, which decodes to None.
   */
  val codec = casecodec11(UserInfoSuspend.apply, UserInfoSuspend.unapply)(
    "id",
    "email_address",
    "first_name",
    "last_name",
    "active",
    "roles",
    "features",
    "pro_suspend_only",
    "tech_suspend_only",
    "qa_percent",
    "user_organization"
  )

  implicit def decode: DecodeJson[UserInfoSuspend] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[UserInfoSuspend] = jsonOf[UserInfoSuspend]

  implicit def encode: EncodeJson[UserInfoSuspend] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[UserInfoSuspend] = jsonEncoderOf[UserInfoSuspend]
}

case class UserInfoByFacility(
                               id: Option[Int],
                               email_address: String,
                               first_name: String,
                               last_name: String,
                               active: Boolean,
                               roles: List[(Int,String)],
                               features: List[String],
                               pro_suspend_only: Boolean,
                               tech_suspend_only: Boolean,
                               work_item_id: Int,
                               user_organization: Option[Int]
                             )
object UserInfoByFacility{
  /**
   * Unlike qa_percent in UserInfoSuspend, work_item_id is a plain Int, so a body that has it as
   * null fails to decode.
   */
  val codec = casecodec11(UserInfoByFacility.apply, UserInfoByFacility.unapply)(
    "id",
    "email_address",
    "first_name",
    "last_name",
    "active",
    "roles",
    "features",
    "pro_suspend_only",
    "tech_suspend_only",
    "work_item_id",
    "user_organization"
  )

  implicit def decode: DecodeJson[UserInfoByFacility] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[UserInfoByFacility] = jsonOf[UserInfoByFacility]

  implicit def encode: EncodeJson[UserInfoByFacility] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[UserInfoByFacility] = jsonEncoderOf[UserInfoByFacility]
}
