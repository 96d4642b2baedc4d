/*
 * Defines an encounter activity record and its JSON form, so http4s responses can carry it as a
 * JSON body.
 */
package clear.api.intf.frontend

import java.sql.Timestamp
import clear.api.intf.JsonEncoderInstances._
import argonaut._
import Argonaut._
import org.http4s.argonaut._

case class EncounterActivity(
  created_at: Timestamp,
  new_status: String,
  comment: String,
  user_first_name: String,
  user_last_name: String,
  cssClass: Option[String],
  shortLabel: Option[String]
)

object EncounterActivity {
  /**
   * JSON keys mostly match field names, but cssClass is written as "class" and shortLabel as
   * "short_label"; the Timestamp codec comes from the imported JsonEncoderInstances.
   */
  implicit val codec = casecodec7(apply, unapply)(
    "created_at", "new_status", "comment", "user_first_name", "user_last_name", "class", "short_label")
  implicit val entityEncoder = jsonEncoderOf[EncounterActivity]
}
