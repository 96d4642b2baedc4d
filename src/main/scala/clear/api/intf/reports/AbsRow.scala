/*
 * Models a report row of twelve fields, and derives both its Argonaut JSON form and its http4s
 * body handling from one codec.
 */
package clear.api.intf.reports

import argonaut._, Argonaut._

import clear.api.intf.YmdDate

case class AbsRow(name: String, acct: String, ddis: Option[String], consultProviderCode: Option[String], consultDate: Option[YmdDate],
    cosigningProviderCode: Option[String], attendingProviderCode: Option[String], serv: String, admDt: YmdDate, admDx: String,
    dx: List[String], proc: List[AbsProc])
object AbsRow {
  /**
   * Key names pair with constructor fields by position, so reordering either side silently swaps
   * same-typed fields.
   */
  implicit val codec = CodecJson.casecodec12(AbsRow.apply, AbsRow.unapply)("name", "acct", "ddis", "consultProviderCode", "consultDate",
    "cosigningProviderCode", "attendingProviderCode", "serv", "admDt", "admDx", "dx", "proc")

  import org.http4s.{EntityDecoder, EntityEncoder}
  import org.http4s.argonaut._
  /**
   * Both entity instances need the implicit codec above to be in scope.
   */
  implicit val entityEncoder: EntityEncoder[AbsRow] = jsonEncoderOf[AbsRow]
  implicit val entityDecoder: EntityDecoder[AbsRow] = jsonOf[AbsRow]
}
