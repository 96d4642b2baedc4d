/*
 * Parses JSON request bodies into a coder-note record, using an Argonaut codec whose keys match
 * the case class fields, and exposes it as an http4s entity decoder.
 */
package clear.api.intf

import argonaut._
import Argonaut._

import org.http4s._
import org.http4s.argonaut._

case class CoderNoteFrontend(id: Option[Int], work_item_uid: Int, encounter_uid: Int, coder_notes: Option[String], client_notes: Option[String], event_dos: Option[String])
object CoderNoteFrontend {
  /**
   * Key names pair with constructor parameters by position, so reordering fields needs the same
   * reordering here.
   */
  val codec: CodecJson[CoderNoteFrontend] = CodecJson.casecodec6(CoderNoteFrontend.apply, CoderNoteFrontend.unapply)("id", "work_item_uid", "encounter_uid", "coder_notes", "client_notes", "event_dos")
  implicit def decode = codec.Decoder

  /**
   * jsonOf picks up the implicit decode above.
   */
  implicit val entityDecoder: EntityDecoder[CoderNoteFrontend] = jsonOf[CoderNoteFrontend]

}
