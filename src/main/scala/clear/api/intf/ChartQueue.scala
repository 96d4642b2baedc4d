/*
 * Bundles frontend encounter charts with a millisecond count and lets http4s write them as a JSON
 * response body.
 */
package clear.api.intf

import argonaut._, Argonaut._
import clear.api.intf.frontend.EncounterFrontend
import org.http4s._, org.http4s.argonaut._

case class ChartQueue(
  remainingMs: Int,
  charts: List[EncounterFrontend]
)

object ChartQueue {
  val codec = casecodec2(ChartQueue.apply, ChartQueue.unapply)("remainingMs", "charts")
  /**
   * Only the encoding half of the codec is made implicit, which is what jsonEncoderOf below needs.
   */
  implicit def encode: EncodeJson[ChartQueue] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ChartQueue] = jsonEncoderOf[ChartQueue]
}
