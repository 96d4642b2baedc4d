/*
 * Models a request carrying an encounter uid and new start and end dates, and reads it from a JSON
 * body.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut._
import org.http4s.EntityDecoder
import org.http4s.argonaut._

case class EncounterDateUpdate(
  enc_uid: Int,
  encounter_dos: String,
  dos_end: String
)
object EncounterDateUpdate {
  implicit val codec: CodecJson[EncounterDateUpdate] =
    casecodec3(apply, unapply)("enc_uid", "encounter_dos", "dos_end")

  /**
   * Builds on the codec above, so the body's dates stay raw strings and are not parsed here.
   */
  implicit val entityDecoder: EntityDecoder[EncounterDateUpdate] = jsonOf
}
