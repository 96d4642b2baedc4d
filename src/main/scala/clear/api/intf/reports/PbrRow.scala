/*
 * Report row sent as JSON: an Argonaut codec maps each field to the key of the same name, and the
 * http4s encoder and decoder both reuse it.
 */
package clear.api.intf.reports

import org.http4s._
import org.http4s.argonaut._

import _root_.argonaut._
import Argonaut._

case class PbrRow(mrn: String, name: String, admitDx: String, dx: List[String], proc: List[PbrProc])
object PbrRow {
  implicit val codec = casecodec5(PbrRow.apply, PbrRow.unapply)("mrn", "name", "admitDx", "dx", "proc")
  implicit val entityEncoder: EntityEncoder[PbrRow] = jsonEncoderOf[PbrRow]
  implicit val entityDecoder: EntityDecoder[PbrRow] = jsonOf[PbrRow]
}
