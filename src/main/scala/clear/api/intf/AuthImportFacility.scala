/*
 * Holds one facility's import settings (work item id, optional timezone, report entries,
 * resident-provider flag) and lets http4s read and write it as JSON.
 */
package clear.api.intf

import argonaut._
import Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class AuthImportFacility(name: String, workItemId: Int, timezone: Option[String],
                              reports: List[(ReportType, String)],
                              showResidentProv: Option[Boolean])

object AuthImportFacility {
  /**
   * The strings are the JSON keys in constructor order; this codec is implicit so the entity
   * encoder and decoder below can find it.
   */
  implicit val codec = CodecJson.casecodec5(AuthImportFacility.apply, AuthImportFacility.unapply)("name",
    "workItemId", "timezone", "reports", "showResidentProv")

  implicit val entityEncoder: EntityEncoder[AuthImportFacility] = jsonEncoderOf[AuthImportFacility]
  implicit val entityDecoder: EntityDecoder[AuthImportFacility] = jsonOf[AuthImportFacility]
}
