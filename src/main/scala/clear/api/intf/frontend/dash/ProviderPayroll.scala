/*
 * Defines a flat provider payroll row and makes it serializable by Argonaut and returnable as an
 * http4s JSON response body through the implicit encoders below.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import clear.api.intf.YmdDate

/**
 * Option fields are written as JSON null when None.
 */
case class ProviderPayroll(
  dos: YmdDate,
  billedDate: Option[YmdDate],
  facilityName: String,
  mrn: String,
  fin: String,
  patientName: String,
  providerLastName: Option[String],
  providerFirstName: Option[String],
  providerMiddleName: Option[String],
  providerDisplayName: Option[String],
  providerCode: Option[String],
  cpt: String,
  mod1: Option[String],
  mod2: Option[String],
  qty: Int,
  chargeCode: String,
  chargeAmount: Option[String],
  performedDate: YmdDate,
  recordsTotal: Int)

object ProviderPayroll {
  /**
   * Names pair with constructor parameters by position, so swapping "mrn" and "fin" still compiles
   * but swaps their values.
   */
  val codec = CodecJson.casecodec19(
    ProviderPayroll.apply, ProviderPayroll.unapply)(
      "dos",
      "billedDate",
      "facilityName",
      "mrn",
      "fin",
      "patientName",
      "providerLastName",
      "providerFirstName",
      "providerMiddleName",
      "providerDisplayName",
      "providerCode",
      "cpt",
      "mod1",
      "mod2",
      "qty",
      "chargeCode",
      "chargeAmount",
      "performedDate",
      "recordsTotal")

  /**
   * Only encoding is exposed implicitly; the codec's decoder is not.
   */
  implicit def encode: EncodeJson[ProviderPayroll] = codec.Encoder
  /**
   * jsonEncoderOf picks up the implicit encode above.
   */
  implicit val entityEncoder: EntityEncoder[ProviderPayroll] = jsonEncoderOf[ProviderPayroll]

}
