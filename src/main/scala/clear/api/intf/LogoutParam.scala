/*
 * Decodes a logout request's JSON body, such as {"session": "abc"}, for http4s routes.
 */
package clear
package api.intf

import argonaut._
import org.http4s._
import org.http4s.argonaut._

case class LogoutParam(session: String)

object LogoutParam {
  val codec = CodecJson.casecodec1(LogoutParam.apply, LogoutParam.unapply)(
    "session"
  )

  implicit def decode: DecodeJson[LogoutParam] = codec.Decoder
  /**
   * A body without a string session key fails to decode.
   */
  implicit val entityDecoder: EntityDecoder[LogoutParam] = jsonOf[LogoutParam]
}
