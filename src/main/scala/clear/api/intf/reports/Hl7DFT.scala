/*
 * Holds one record's identifiers, name pair, birth date, gender and a list of Hl7FT1 charges, with
 * JSON codecs for http4s bodies.
 */
package clear.api.intf.reports

import argonaut._
import Argonaut._

import org.http4s._
import org.http4s.argonaut._

import clear.api.intf.YmdDate

case class Hl7DFT(
  createdTime: String,
  mrn:         String,
  name:        (String, String),
  dob:         YmdDate,
  gender:      String,
  acctNum:     String,
  txnId:       String,
  txnBatchId:  String,
  charges:     List[Hl7FT1]
)

object Hl7DFT {
  /**
   * Argonaut encodes the name tuple as a two-element JSON array; compiling this needs implicit
   * YmdDate and Hl7FT1 codecs.
   */
  implicit val codec         = casecodec9(Hl7DFT.apply, Hl7DFT.unapply)("createdTime", "mrn", "name", "dob", "gender", "acctNum", "txnId", "txnBatchId", "charges")
  implicit val entityEncoder = jsonEncoderOf[Hl7DFT]
  implicit val entityDecoder = jsonOf[Hl7DFT]
}
