/*
 * Wraps one coder name as JSON for http4s responses.
 */
package clear.api.intf

import argonaut.{Argonaut, CodecJson}
import org.http4s.argonaut._

case class AssignCoder(coder: String)

object AssignCoder {
  import Argonaut._

  /**
   * Reads and writes the key coder.
   */
  implicit val codec = CodecJson.casecodec1(AssignCoder.apply, AssignCoder.unapply)("coder")
  implicit val entityEncoder = jsonEncoderOf[AssignCoder]
}
