/*
 * Holds one dashboard record of counts, charge amounts, patient identifiers and E/M fields, with
 * an Argonaut codec whose encoder http4s uses to write the record as a JSON response body.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

import clear.api.intf.YmdDate

case class Downcodes(
    billedCount: Int,
    downcodeCount: Option[Int],
    filteredDowncodeCount: Option[Int],
    chargeLoss: Option[BigDecimal],
    eventChargeMissedCount: Option[Int],
    facilityName: String,
    patientFin: String,
    patientMrn: String,
    emProvider: Option[String],
    emReason: Option[String],
    emLevel: String,
    mdmTotal: Option[String],
    reportDate: YmdDate,
    yearMonth: String,
    minYmd: YmdDate,
    dateLabel: Option[String],
    downcodeNote: Option[String]
)

object Downcodes {
  /**
   * Key names bind to the case class fields by position, so reordering either the fields or this
   * list would put values under the wrong keys; clients see these exact spellings.
   */
  val codec = CodecJson.casecodec17(Downcodes.apply, Downcodes.unapply)(
    "BilledCount",
    "DowncodeCount",
    "FilteredDowncodeCount",
    "ChargeLoss",
    "EventChargeMissedCount",
    "FacilityName",
    "PatientFin",
    "patientMrn",
    "EmProvider",
    "EmReason",
    "EmLevel",
    "MdmTotal",
    "ReportDate",
    "YearMonth",
    "MinYmd",
    "DateLabel",
    "downcodeNote")

  implicit def encode: EncodeJson[Downcodes] = codec.Encoder
  /**
   * Finds the implicit encode above to turn each record into the JSON entity body.
   */
  implicit val entityEncoder: EntityEncoder[Downcodes] = jsonEncoderOf
}
