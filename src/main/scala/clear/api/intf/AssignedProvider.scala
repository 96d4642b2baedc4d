/*
 * Holds a record of a person's name parts, optional code, role and timestamp, with one Argonaut
 * codec that feeds both the JSON implicits and the http4s body encoder and decoder.
 */
package clear.api.intf

import java.sql.Timestamp

import argonaut.{Argonaut, CodecJson}
import org.http4s.argonaut._

case class AssignedProvider(
  fullname:           String,
  lastname:           Option[String],
  middlename:         Option[String],
  firstname:          Option[String],
  code:               Option[String],
  role:               Option[String],
  date_and_time:      Option[Timestamp]
)

object AssignedProvider {
  import Argonaut._
  import JsonEncoderInstances._

  /**
   * Keys pair with constructor fields by position, so reordering fields requires reordering keys.
   */
  val codec = CodecJson.casecodec7(AssignedProvider.apply,AssignedProvider.unapply)("fullname","lastname","middlename","firstname","code","role","date_and_time")
  implicit def encode = codec.Encoder
  implicit def decode = codec.Decoder
  /**
   * Both entity instances resolve the implicit encode and decode above, so request and response
   * bodies use the same seven keys.
   */
  implicit val entityEncoder = jsonEncoderOf[AssignedProvider]
  implicit val entityDecoder = jsonOf[AssignedProvider]
}
