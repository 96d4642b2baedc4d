/*
 * Defines a two-value RVU type that travels as JSON as its case-object name string, and derives
 * http4s entity codecs from those Argonaut codecs.
 */
package clear
package api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.argonaut._

sealed trait RvuType

case object AverageRvu extends RvuType
case object TotalRvu extends RvuType

object RvuType {
  implicit def encode: EncodeJson[RvuType] =
    jencode1((x: RvuType) => x.toString)

  implicit def decode: DecodeJson[RvuType] = DecodeJson { (c: HCursor) =>
    c.as[String].flatMap {
      case "AverageRvu" => DecodeResult.ok(AverageRvu)
      case "TotalRvu" => DecodeResult.ok(TotalRvu)
      // Any other string, including a different letter case, fails with the cursor history.
      case _ => DecodeResult.fail("Bad RVU type", c.history)
    }
  }

  implicit val entityEncoder = jsonEncoderOf[RvuType]
  implicit val entityDecoder = jsonOf[RvuType]
}
