/*
 * Defines the three acuity grouping choices, sent in JSON as bare strings; the decoder accepts
 * exactly the strings the encoder writes.
 */
package clear.api.intf.frontend.dash

import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}
import _root_.argonaut._, Argonaut._

sealed trait AcuityGroupBy
case object EMLevel extends AcuityGroupBy
case object Facility extends AcuityGroupBy
case object Monthly extends AcuityGroupBy
object AcuityGroupBy {
  /**
   * A case object's toString is its name, so EMLevel encodes as the string "EMLevel".
   */
  implicit def encode: EncodeJson[AcuityGroupBy] = jencode1((ag: AcuityGroupBy) => ag.toString)
  implicit val entityEncoder: EntityEncoder[AcuityGroupBy] = jsonEncoderOf[AcuityGroupBy]
  implicit def decode: DecodeJson[AcuityGroupBy] = DecodeJson(c => c.as[String].flatMap {
    case "EMLevel"  => DecodeResult.ok(EMLevel)
    case "Facility" => DecodeResult.ok(Facility)
    case "Monthly"  => DecodeResult.ok(Monthly)
    // Any other string, including a different casing, fails decoding and keeps the cursor history.
    case _ => DecodeResult.fail[AcuityGroupBy]("Bad date type", c.history)
  })
  implicit val entityDecoder: EntityDecoder[AcuityGroupBy] = jsonOf[AcuityGroupBy]
}
