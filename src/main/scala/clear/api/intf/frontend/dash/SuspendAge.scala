/*
 * Defines a two-value suspend-age type that travels as JSON as its case-object name, with http4s
 * entity codecs derived from the Argonaut ones.
 */
package clear
package api.intf.frontend.dash

import argonaut._
import Argonaut._
import org.http4s.argonaut._

sealed trait SuspendAge

case object Under30 extends SuspendAge
case object AtLeast30 extends SuspendAge

object SuspendAge {
  implicit def encode: EncodeJson[SuspendAge] =
    // A case object's toString is its name, so encoded strings match exactly those that decode
    // accepts.
    jencode1((x: SuspendAge) => x.toString)

  implicit def decode: DecodeJson[SuspendAge] = DecodeJson { (c: HCursor) =>
    c.as[String].flatMap {
      case "Under30" => DecodeResult.ok(Under30)
      case "AtLeast30" => DecodeResult.ok(AtLeast30)
      case _ => DecodeResult.fail("Bad suspend age", c.history)
    }
  }

  implicit val entityEncoder = jsonEncoderOf[SuspendAge]
  implicit val entityDecoder = jsonOf[SuspendAge]
}
