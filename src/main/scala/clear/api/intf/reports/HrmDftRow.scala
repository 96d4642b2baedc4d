/*
 * Defines the HRM report row and its Argonaut JSON codec, from which the http4s body encoder and
 * decoder are built.
 */
package clear.api.intf.reports

import org.http4s._
import org.http4s.argonaut._
import _root_.argonaut._, Argonaut._
import clear.api.intf.YmdDate

//*** HRM ***

case class HrmDftRow  (facNo: String, fin: String, mrn: String, dos: YmdDate
                      ,lastName:String
                      ,cpt: String, cdm: String, mod: String, units: Int)

object HrmDftRow {
  /**
   * These strings become the JSON keys and must follow the order of the nine constructor
   * parameters.
   */
  implicit val codec = casecodec9(HrmDftRow.apply, HrmDftRow.unapply)(
       "facNo", "fin", "mrn", "dos", "lastName", "cpt", "cdm","mod", "units")
  implicit val entityEncoder = jsonEncoderOf[HrmDftRow]
  implicit val entityDecoder = jsonOf[HrmDftRow]
}
