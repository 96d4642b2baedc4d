/*
 * Writes the two date-grouping choices as their object names in a JSON string and reads them back,
 * for both argonaut values and http4s bodies.
 */
package clear.api.intf.frontend.dash

import org.http4s.EntityDecoder
import org.http4s.EntityEncoder
import org.http4s.argonaut._

import argonaut._
import argonaut.Argonaut._

sealed trait GroupBy
case object YMD extends GroupBy
case object YearMonth extends GroupBy

object GroupBy {
  implicit def encode: EncodeJson[GroupBy] = jencode1((g: GroupBy) => g.toString)

  /**
   * Matching is exact and case-sensitive. A non-string fails in the string decode, and any other
   * string such as "ymd" fails with "Bad date type" and the cursor history.
   */
  implicit def decode: DecodeJson[GroupBy] = DecodeJson(c => c.as[String].flatMap(s => s match {
    case "YMD" => DecodeResult.ok(YMD)
    case "YearMonth" => DecodeResult.ok(YearMonth)
    case _ => DecodeResult.fail[GroupBy]("Bad date type", c.history)}))

  implicit val entityEncoder: EntityEncoder[GroupBy] = jsonEncoderOf[GroupBy]
  implicit val entityDecoder: EntityDecoder[GroupBy] = jsonOf[GroupBy]
}
