/*
 * Models one billed procedure as JSON, with an Argonaut codec from which the http4s body encoder
 * and decoder are built.
 */
package clear.api.intf.reports

import argonaut.{Argonaut, CodecJson}
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._
import clear.api.intf.YmdDate

// **** JSON Response Interface Class ****
case class PbrProc(
    procedure: String,
    mod: List[String],
    provider: String,
    dos: YmdDate
)
object PbrProc {
  import Argonaut._
  import clear.api.intf.YmdDate._

  /**
   * Keys match the four fields by position, and the mod list is written as a JSON array.
   */
  implicit val codec: CodecJson[PbrProc] = casecodec4(apply, unapply)(
    "procedure",
    "mod",
    "provider",
    "dos"
  )
  implicit val entityEncoder: EntityEncoder[PbrProc] = jsonEncoderOf[PbrProc]
  implicit val entityDecoder: EntityDecoder[PbrProc] = jsonOf[PbrProc]
}
