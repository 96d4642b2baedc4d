/*
 * Defines the JSON shape of an encounter entry and lets http4s decode it straight from a request
 * body through the codec below.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut.CodecJson
import org.http4s.argonaut._
import org.http4s.EntityDecoder

case class EncounterScribeEntry(
    dos: YmdDate,
    dob: YmdDate,
    name: String,
    sex: String,
    sex_at_birth: Option[String],
    fin: String,
    mrn: String,
    reg_time: Option[(Int, Int)],
    attending_provider: Int,
    note: Option[String]
)

object EncounterScribeEntry {
  /**
   * JSON keys match the field names one for one; reg_time is read as a two-element array, and
   * Option fields become None when missing or null.
   */
  implicit val codec: CodecJson[EncounterScribeEntry] = casecodec10(apply, unapply)("dos", "dob", "name", "sex", "sex_at_birth", "fin", "mrn", "reg_time", "attending_provider", "note")
  /**
   * A body that is not valid JSON or does not fit this shape fails to decode.
   */
  implicit val entityDecoder: EntityDecoder[EncounterScribeEntry] = jsonOf[EncounterScribeEntry]

}
