/*
 * Defines a production summary record and its JSON encoding, so a facility's encounter and queue
 * counts can be written out as a JSON HTTP response body.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.argonaut._
import org.http4s._

case class Production(
  facility: String,
  totalEncounters: Int,
  codingInQueue: Option[Int],
  suspended: Option[Int],
  dataEntryInQueue: Option[Int],
  dataEntered: Option[Int])
object Production {
  /**
   * Labels must follow constructor parameter order.
   */
  val codec = CodecJson.casecodec6(apply, unapply)("facility",
    "totalEncounters", "codingInQueue", "suspended", "dataEntryInQueue",
    "dataEntered")

  implicit def encode: EncodeJson[Production] = codec.Encoder
  /**
   * Builds on the implicit encoder above.
   */
  implicit val entityEncoder: EntityEncoder[Production] = jsonEncoderOf[Production]
}
