/*
 * Builds the JSON form of a code summary: its tech and profee item lists and a shared flag. The
 * file defines encoders only, so the summary can be written to responses but not read from
 * requests.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut.EncodeJson
import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf

case class CodeSummary(tech: List[CodeSummaryItem],
                       profee: List[CodeSummaryItem],
                       shared: Boolean)

object CodeSummary {
  implicit val encode: EncodeJson[CodeSummary] =
    // The lists encode through an EncodeJson for CodeSummaryItem, which must be in implicit scope.
    EncodeJson((s: CodeSummary) =>
      ("tech" := s.tech) ->:
      ("profee" := s.profee) ->:
      ("shared" := s.shared) ->:
      jEmptyObject
    )
  implicit val entityEncoder: EntityEncoder[CodeSummary] = jsonEncoderOf[CodeSummary]
}
