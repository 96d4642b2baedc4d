package clear.api.intf

import argonaut._
import org.http4s.argonaut._

/**
  * The session information
  *
  * @param scope The scope
  * @param firstName The first name of the user
  * @param lastName The last name of the user
  * @param features The features the user is allowed to use
  */
case class SessionInfo(scope: Scope, firstName: String, lastName: String, features: List[String])

/**
 * The JSON keys are given by name in the codec, so renaming a case class field leaves the JSON
 * unchanged, while changing a key changes what is sent and read.
 */
object SessionInfo {
  import argonaut.Argonaut._

  /**
    * argonaut codec for encoding / decoding objects of this type
    */
  val codec: CodecJson[SessionInfo] = CodecJson.casecodec4(SessionInfo.apply, SessionInfo.unapply)("scope", "firstName", "lastName", "features")

  /**
   * The http4s vals below obtain their instances through these implicits, which read codec, so
   * codec must stay declared above them or it is still null when they are built.
   */
  implicit def encode: EncodeJson[SessionInfo] = this.codec.Encoder

  implicit def decode: DecodeJson[SessionInfo] = this.codec.Decoder

  /**
    * http4s extension to allow this type to be returned from http servers
    */
  implicit val entityEncoder = jsonEncoderOf[SessionInfo]

  /**
    * http4s extension to allow this type to be consumed by http clients
    */
  implicit val entityDecoder = jsonOf[SessionInfo]
}
