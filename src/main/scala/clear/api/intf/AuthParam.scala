/*
 * Defines the JSON request bodies for login and password-reset calls. Each companion builds an
 * argonaut codec with explicit JSON keys, then derives http4s entity encoders and decoders from
 * it. The codec must stay declared above the entity instances, because object fields initialise in
 * order.
 */
package clear.api.intf

import argonaut.CodecJson
import org.http4s.{EntityDecoder, EntityEncoder}

/**
 * Sealed, so the two login cases below are its only subtypes, and matches on it can be checked for
 * exhaustiveness.
 */
sealed trait AuthParam {
  val clientIp: String
  val userAgent: Option[String]
}

case class AuthByEmailPassParam(email: String, pass: String, clientIp: String, userAgent: Option[String]) extends AuthParam
object AuthByEmailPassParam {
  implicit val codec = CodecJson.casecodec4(AuthByEmailPassParam.apply, AuthByEmailPassParam.unapply)("email", "pass", "ip", "ua")
  implicit val entityEncoder: EntityEncoder[AuthByEmailPassParam] = org.http4s.argonaut.jsonEncoderOf[AuthByEmailPassParam]
  implicit val entityDecoder: EntityDecoder[AuthByEmailPassParam] = org.http4s.argonaut.jsonOf[AuthByEmailPassParam]
}

case class AuthByPublicKeyParam(username: String, publicKey: String, clientIp: String, userAgent: Option[String]) extends AuthParam
object AuthByPublicKeyParam {
  implicit val codec = CodecJson.casecodec4(AuthByPublicKeyParam.apply, AuthByPublicKeyParam.unapply)("username", "publicKey", "ip", "ua")
  implicit val entityEncoder: EntityEncoder[AuthByPublicKeyParam] = org.http4s.argonaut.jsonEncoderOf[AuthByPublicKeyParam]
  implicit val entityDecoder: EntityDecoder[AuthByPublicKeyParam] = org.http4s.argonaut.jsonOf[AuthByPublicKeyParam]
}

/**
 * Both fields are optional, so even an empty object {} decodes successfully.
 */
case class RequestPasswordEmailParam(email: Option[String], url: Option[String])
object RequestPasswordEmailParam {
  implicit val codec = CodecJson.casecodec2(RequestPasswordEmailParam.apply, RequestPasswordEmailParam.unapply)("email", "url")
  implicit val entityEncoder: EntityEncoder[RequestPasswordEmailParam] = org.http4s.argonaut.jsonEncoderOf[RequestPasswordEmailParam]
  implicit val entityDecoder: EntityDecoder[RequestPasswordEmailParam] = org.http4s.argonaut.jsonOf[RequestPasswordEmailParam]
}

/**
 * Does not extend AuthParam despite carrying an IP and a user agent, and its JSON keys match its
 * field names exactly.
 */
case class ChangePasswordByEmailParam(email: String, authorizationCode: String, newPassword: String, ip: String, ua: Option[String])
object ChangePasswordByEmailParam {
  implicit val codec = CodecJson.casecodec5(ChangePasswordByEmailParam.apply, ChangePasswordByEmailParam.unapply)("email", "authorizationCode", "newPassword", "ip", "ua")
  implicit val entityEncoder: EntityEncoder[ChangePasswordByEmailParam] = org.http4s.argonaut.jsonEncoderOf[ChangePasswordByEmailParam]
  implicit val entityDecoder: EntityDecoder[ChangePasswordByEmailParam] = org.http4s.argonaut.jsonOf[ChangePasswordByEmailParam]
}
