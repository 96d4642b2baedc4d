/*
 * Models an optional pair of effective and end-effective date strings and makes it sendable as an
 * http4s JSON body.
 */
package clear.api.intf

import argonaut._
import org.http4s.argonaut._

case class EffectiveEndDate(effective_date:Option[String], end_effective_date:Option[String])
object EffectiveEndDate{
  /**
   * The JSON keys are exactly the two field names.
   */
  implicit val codec = CodecJson.casecodec2(EffectiveEndDate.apply, EffectiveEndDate.unapply)("effective_date", "end_effective_date")
  implicit val entityEncoder = jsonEncoderOf[EffectiveEndDate]
}
