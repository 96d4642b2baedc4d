/*
 * Report row holding two flags and two optional sub-rows, encoded to JSON by an Argonaut codec
 * that http4s reuses; only an encoder is defined.
 */
package clear.api.intf.reports

import org.http4s._
import org.http4s.argonaut._

import _root_.argonaut._
import Argonaut._

case class PivotLinkIuRow(facReqd: Boolean, facOnly: Boolean, proRow: Option[PivotLinkRow], facRow: Option[PivotLinkRow])
object PivotLinkIuRow {
  implicit val codec = casecodec4(PivotLinkIuRow.apply, PivotLinkIuRow.unapply)("facReqd", "facOnly", "proRow", "facRow")
  implicit val entityEncoder: EntityEncoder[PivotLinkIuRow] = jsonEncoderOf[PivotLinkIuRow]
}
