/*
 * Models one report row sent as JSON, with an Argonaut codec from which the http4s body encoder
 * and decoder are built.
 */
package clear.api.intf.reports

import argonaut.{Argonaut, CodecJson}
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._
import clear.api.intf.YmdDate

// **** JSON Response Interface Class ****
case class HrmProvRow(
    fin: String,
    dos: YmdDate,
    lastName: String,
    billingProviders: List[String],
    chiefComplaintIcd10: String,
    icd10Dxs: List[String],
    cpts: List[String],
    icd10Proc: List[String]
)
object HrmProvRow {
  import Argonaut._
  import clear.api.intf.YmdDate._

  /**
   * casecodec8 pairs these keys with the constructor fields by position, so reordering one list
   * without the other swaps JSON keys; dos needs the imported YmdDate codec.
   */
  implicit val codec: CodecJson[HrmProvRow] = casecodec8(apply, unapply)(
    "fin",
    "dos",
    "lastName",
    "billingProviders",
    "chiefComplaintIcd10",
    "icd10Dxs",
    "cpts",
    "icd10Proc"
  )
  implicit val entityEncoder: EntityEncoder[HrmProvRow] = jsonEncoderOf[HrmProvRow]
  implicit val entityDecoder: EntityDecoder[HrmProvRow] = jsonOf[HrmProvRow]
}
