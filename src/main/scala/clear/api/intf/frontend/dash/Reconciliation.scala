/*
 * Describes a dashboard reconciliation row per facility and dos date, made up of census and loaded
 * counts plus optional cancelled, coding and completed counts, and serialises it to JSON for
 * http4s responses.
 */
package clear.api.intf.frontend.dash

import argonaut._
import Argonaut._

import org.http4s.argonaut._

import clear.api.intf.YmdDate

case class Reconciliation(facility: String, dos: YmdDate, census: Int, loaded: Int, cancelled: Option[Int], coding: Option[Int], completed: Option[Int])
object Reconciliation {
  /**
   * JSON keys pair with constructor parameters by position, so reordering either list silently
   * swaps fields; Argonaut writes None options as null.
   */
  val codec = casecodec7(Reconciliation.apply, Reconciliation.unapply)("facility", "dos", "census", "loaded", "cancelled", "coding", "completed")
  implicit def encode = codec.Encoder

  import org.http4s.EntityEncoder
  import org.http4s.argonaut.jsonEncoderOf
  /**
   * Builds the response body from the implicit EncodeJson supplied by encode above.
   */
  implicit val entityEncoder: EntityEncoder[Reconciliation] = jsonEncoderOf[Reconciliation]
}
