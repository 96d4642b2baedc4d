/*
 * Defines a three-field record and the Argonaut JSON encoder that http4s uses to write it as a
 * response body.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.argonaut._

case class DischargeDisp(id: String, title: String, abbr: String)

object DischargeDisp {

  /**
   * The keys pair with the constructor parameters by position, so reordering either side changes
   * which value each key gets.
   */
  val codec = casecodec3(DischargeDisp.apply, DischargeDisp.unapply)("id", "title", "abbr")
  implicit def encode: EncodeJson[DischargeDisp] = codec.Encoder
  /** Encodes DischargeDisp into Entity Body */
  implicit val entityEncoder = jsonEncoderOf[DischargeDisp]
  
}
