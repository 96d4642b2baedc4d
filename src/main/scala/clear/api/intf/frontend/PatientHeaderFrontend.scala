/*
 * Pairs a patient header with three boolean flags and makes the pair serialisable as a JSON object
 * for http4s responses.
 */
package clear.api.intf.frontend

import org.http4s.EntityEncoder
import argonaut._, Argonaut._
import org.http4s.argonaut._

case class PatientHeaderFrontend(header: PatientHeader,
                                 suppress_profee: Boolean,
                                 suppress_technical: Boolean,
                                 enable_pqrs: Boolean
                                )

object PatientHeaderFrontend {
  implicit def encode: EncodeJson[PatientHeaderFrontend] =
    // Prepends each field onto an empty object and keeps the snake_case keys; the header field
    // compiles only with an EncodeJson for PatientHeader in scope.
    EncodeJson((h: PatientHeaderFrontend) =>
      ("header" := h.header) ->:
        ("suppress_profee" := h.suppress_profee) ->:
        ("suppress_technical" := h.suppress_technical) ->:
        ("enable_pqrs" := h.enable_pqrs) ->:
      jEmptyObject)

  /**
   * Lets handlers return this type directly as a JSON body, built with encode above.
   */
  implicit val entityEncoder: EntityEncoder[PatientHeaderFrontend] = jsonEncoderOf[PatientHeaderFrontend]
}
