/*
 * Defines a monthly coding-trend row, with previous-year and current-year counts and a difference,
 * serialized through an Argonaut codec into an http4s JSON entity.
 */
package clear.api.intf.frontend.dash

import org.http4s._
import org.http4s.argonaut._
import _root_.argonaut._
import Argonaut._

case class CodingTrend(dosMonth: Option[String], codedPreviousYr: Option[Int], codedCurrentYr: Option[Int], difference: Option[Int])

object CodingTrend {
  /**
   * A def, so codec is read only when called rather than during object initialization.
   */
  implicit def encode: EncodeJson[CodingTrend] = codec.Encoder
  val codec: CodecJson[CodingTrend] = 
    CodecJson.casecodec4(CodingTrend.apply,CodingTrend.unapply)("dosMonth", "codedPreviousYr", "codedCurrentYr", "difference")
  implicit val entityEncoder: EntityEncoder[CodingTrend] = jsonEncoderOf[CodingTrend]
}
