/*
 * Defines an encounter status record and the JSON codec that http4s uses to write it into response
 * bodies.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut.CodecJson
import org.http4s.argonaut._
import org.http4s.EntityEncoder

case class EncounterStatus(
    id: String,
    sequence: Int,
    cssClass: Option[String],
    label: Option[String],
    shortLabel: Option[String],
    active: Int)

object EncounterStatus {
  /**
   * Keys are renamed here: cssClass is written as "class" and shortLabel as "short_label", while
   * the other fields keep their own names.
   */
  implicit val codec: CodecJson[EncounterStatus] = casecodec6(apply, unapply)(
    "id",
    "sequence",
    "class",
    "label",
    "short_label",
    "active"
  )
  /**
   * Only an encoder is provided, so this type is written out but not read from requests.
   */
  implicit val entityEncoder: EntityEncoder[EncounterStatus] = jsonEncoderOf[EncounterStatus]
}
