/*
 * Models a downcode record of four optional strings and makes it encodable as an http4s JSON body.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.argonaut._

case class EncounterDownCodeList(em_downcode:Option[String], mdm_total:Option[String], dc_note:Option[String], event_dos:Option[String])
object EncounterDownCodeList{
  val codec = CodecJson.casecodec4(EncounterDownCodeList.apply, EncounterDownCodeList.unapply)("em_downcode", "mdm_total", "dc_note", "event_dos")
  /**
   * Only the encoding half of the non-implicit codec is in implicit scope, and jsonEncoderOf below
   * relies on it.
   */
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[EncounterDownCodeList]
}
