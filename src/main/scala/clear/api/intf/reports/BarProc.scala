/*
 * Models one procedure entry with a quantity and a performer code, carried as JSON.
 */
package clear.api.intf.reports

import argonaut._, Argonaut._

case class BarProc(procedure: String, qty: Int, performedByCode: String)
object BarProc {
  /**
   * Names map by position onto the three constructor parameters.
   */
  implicit val codec = CodecJson.casecodec3(BarProc.apply, BarProc.unapply)("procedure", "qty", "performedByCode")

  import org.http4s.{EntityDecoder, EntityEncoder}
  import org.http4s.argonaut._
  implicit val entityEncoder: EntityEncoder[BarProc] = jsonEncoderOf[BarProc]
  implicit val entityDecoder: EntityDecoder[BarProc] = jsonOf[BarProc]
}
