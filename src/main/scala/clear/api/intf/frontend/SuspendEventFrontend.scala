/*
 * Defines a sixteen-field suspend-event record with an Argonaut JSON codec and an http4s entity
 * encoder, so a handler can send one straight back as a JSON response body.
 */
package clear.api.intf.frontend

import clear.api.intf.JsonEncoderInstances._
import java.sql.Timestamp

import argonaut._, Argonaut._

import org.http4s._
import org.http4s.argonaut._

case class SuspendEventFrontend(id: Int,
                        suspend_reason: String,
                        reason_code: Option[String],
                        suspend_released: Int,
                        suspend_released_by: Option[String],
                        suspend_release_time: Option[Timestamp],
                        release_note: Option[String],
                        suspend_note: String,
                        suspend_provider: String,
                        userid: String,
                        user_time_entered: String,
                        qa_disagree: Int,
                        qa_note: Option[String],
                        unable_to_resolve: Option[String],
                        provider_resolves: Boolean,
                        event_dos: Option[String])

object SuspendEventFrontend {
  /**
   * Keys pair with constructor parameters by position, not by name, so reordering either list
   * swaps fields silently when their types match; Option fields encode None as JSON null, and
   * decoding reads a missing or null key as None.
   */
  implicit val codec = casecodec16(SuspendEventFrontend.apply, SuspendEventFrontend.unapply)(
      "id",
      "suspend_reason",
      "reason_code",
      "suspend_released",
      "suspend_released_by",
      "suspend_release_time",
      "release_note",
      "suspend_note",
      "suspend_provider",
      "userid",
      "user_time_entered",
      "qa_disagree",
      "qa_note",
      "unable_to_resolve",
      "provider_resolves",
      "event_dos")

  /**
   * Reuses the codec above, so responses carry the same sixteen keys; the Timestamp field needs an
   * implicit codec in scope, which Argonaut itself does not supply.
   */
  implicit val entityEncoder: EntityEncoder[SuspendEventFrontend] = jsonEncoderOf[SuspendEventFrontend]
}
