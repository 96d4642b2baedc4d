/*
 * Defines a procedure report row and its JSON codec, which http4s uses both to send and to read
 * request and response bodies.
 */
package clear.api.intf.reports

import argonaut.CodecJson
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}

import clear.api.intf.YmdDate

case class AbsProc(opDt:YmdDate, icd9:String, surgeon:String, cpt:String, mod:String, apcCode:String, apc:String)
object AbsProc {
  /**
   * casecodec7 also needs JSON codecs for YmdDate in implicit scope; the quoted strings are the
   * JSON keys.
   */
  implicit val codec:CodecJson[AbsProc] = CodecJson.casecodec7(AbsProc.apply, AbsProc.unapply)(
    "opDt", "icd9", "surgeon", "cpt", "mod", "apcCode", "apc"
  )
  implicit val entityEncoder:EntityEncoder[AbsProc] = jsonEncoderOf[AbsProc]
  /**
   * The decoder fails the request if any of the seven keys is missing.
   */
  implicit val entityDecoder:EntityDecoder[AbsProc] = jsonOf[AbsProc]
}
