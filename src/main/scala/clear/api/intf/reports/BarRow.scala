/*
 * Defines a report row whose Argonaut JSON codec also backs the http4s request and response body
 * encoding.
 */
package clear.api.intf.reports

import org.http4s.{EntityDecoder, EntityEncoder, argonaut}
import _root_.argonaut._
import Argonaut._
import clear.api.intf.YmdDate

case class BarRow(name: String, acct: String, dos: YmdDate, proc: List[BarProc])
object BarRow {
  /**
   * Keys are listed in constructor order, so reordering the case class fields requires reordering
   * these names.
   */
  implicit val codec: CodecJson[BarRow] = casecodec4(BarRow.apply, BarRow.unapply)("name", "acct", "dos", "proc")
  implicit val entityEncoder: EntityEncoder[BarRow] = argonaut.jsonEncoderOf[BarRow]
  implicit val entityDecoder: EntityDecoder[BarRow] = argonaut.jsonOf[BarRow]
}
