/*
 * Holds a suspend-reason record as a frontend client sends it, and lets http4s decode a JSON
 * request body straight into it through an Argonaut codec.
 */
package clear.api.intf.frontend

import org.http4s.EntityDecoder
import org.http4s.argonaut.jsonOf
import argonaut._, Argonaut._

case class SuspendReasonFrontend(id: Option[Int],
                                 suspend_reason: String,
                                 suspend_note: String,
                                 suspend_provider: String,
                                 qa_disagree: Int,
                                 qa_note: Option[String],
                                 provider_resolves: Option[Boolean],
                                 qa_type: Option[String])

object SuspendReasonFrontend {
  /**
   * casecodec8 pairs these keys with the constructor parameters by position, so reordering either
   * list means reordering the other; Option fields decode a missing or null key as None, while the
   * others are required.
   */
  implicit val codec = casecodec8(apply, unapply)("id",
                                                  "suspend_reason",
                                                  "suspend_note",
                                                  "suspend_provider",
                                                  "qa_disagree",
                                                  "qa_note",
                                                  "provider_resolves",
                                                  "qa_type")

  /**
   * jsonOf parses the body as JSON and then applies the codec above, so decoding fails on
   * malformed JSON or a missing required key.
   */
  implicit val entityDecoder: EntityDecoder[SuspendReasonFrontend] = jsonOf[SuspendReasonFrontend]
}
