/*
 * Defines a ten-field note record with an Argonaut JSON codec, so http4s can return it as a JSON
 * response body.
 */
package clear.api.intf

import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf

import argonaut.Argonaut._

case class CoderNotes(
  notes_uid: Int,
  work_item_uid: Int,
  facility_name: String,
  encounter_uid: Int,
  coder_notes: Option[String],
  client_notes: Option[String],
  note_visible: Int,
  userid: String,
  user_time_entered: Option[String],
  event_dos: Option[String]
  )

 object CoderNotes {
   /**
    * Key names are listed in constructor order and become the JSON keys; Option fields left as
    * None encode as null.
    */
   val codec = casecodec10(CoderNotes.apply, CoderNotes.unapply)(
    "notes_uid",
    "work_item_uid",
    "facility_name",
    "encounter_uid",
    "coder_notes",
    "client_notes",
    "note_visible",
    "userid",
    "user_time_entered",
    "event_dos"
  )
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[CoderNotes] = jsonEncoderOf[CoderNotes]
}
