/*
 * Carries a facility description, an admin flag and groups of optional counts, and supplies the
 * Argonaut codec and http4s encoder that turn it into a JSON response body.
 */
package clear.api.intf

import org.http4s.argonaut._
import argonaut._, Argonaut._

case class FacilitySummary (
  description:            FacilityDescription,
  admin:                  Boolean,
  open:                   (Option[Int],Option[Int],Option[Int]),
  inProgress:             (Option[Int],Option[Int],Option[Int]),
  qaOpen:                 (Option[Int],Option[Int]),
  qaInProgress:           (Option[Int],Option[Int]),
  deOpen:                 (Option[Int],Option[Int]),
  deOpenPro:              (Option[Int],Option[Int]),
  deInProgress:           (Option[Int],Option[Int]),
  suspended:              (Option[Int],Option[Int])
)

object FacilitySummary {
  /**
   * Keys pair with constructor fields by position, so reordering either list mislabels fields;
   * tuples encode as JSON arrays and None as null.
   */
  implicit val codec = CodecJson.casecodec10(FacilitySummary.apply, FacilitySummary.unapply)(
        "description",
        "admin",
        "open",
        "inProgress",
        "qaOpen",
        "qaInProgress",
        "deOpen",
        "deOpenPro",
        "deInProgress",
        "suspended"
  )
  
  implicit val entityEncoder = jsonEncoderOf[FacilitySummary]
}
