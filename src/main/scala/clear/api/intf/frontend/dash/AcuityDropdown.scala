/*
 * Holds payer names for a dropdown and serves them as JSON shaped like {"payers":[...]}.
 */
package clear.api.intf.frontend.dash

import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf
import argonaut._
import Argonaut._

/** AcuityDropdown */
case class AcuityDropdown(payers:List[String])

object AcuityDropdown {
  val codec: CodecJson[AcuityDropdown] =
    casecodec1(AcuityDropdown.apply, AcuityDropdown.unapply)(
      "payers"
    )

  implicit def encode:EncodeJson[AcuityDropdown] = codec.Encoder

  /** EntityEncoder **/
  implicit val entityEncoder: EntityEncoder[AcuityDropdown] =
    // Resolves the implicit encode above, so the codec's key name shapes the response body.
    jsonEncoderOf[AcuityDropdown]
}
