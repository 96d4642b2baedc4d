/*
 * Reads an optional user type filter from a JSON request body.
 */
package clear.api.intf
import argonaut._
import org.http4s._
import org.http4s.argonaut._

/**
 * A user type filter parameter
 */
case class UserTypeParam (user_type:Option[String])
object UserTypeParam {
  implicit val codec = CodecJson.casecodec1(UserTypeParam.apply, UserTypeParam.unapply)("user_type")
  /**
   * A missing or null user_type key decodes to None rather than failing.
   */
  implicit val d: EntityDecoder[UserTypeParam] = jsonOf[UserTypeParam]
}
