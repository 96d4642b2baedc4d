/*
 * Defines a closed set of provider kinds, each with a numeric type id, and Argonaut codecs that
 * write a kind as its name and read it back through matchString.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut._

sealed trait ProviderType {
  def toTypeId: Int
}

object ProviderType {

  val matchString: PartialFunction[String, ProviderType] = {
    case "MD" => MD
    case "DO" => DO
    case "RES" => RES
    case "NP" => NP
    case "PA" => PA
    case "Scribe" => Scribe
    case "Other" => Other
  }

  /**
   * A case object's toString is its declared name, so encoded strings are exactly matchString's
   * keys and decoding round-trips.
   */
  implicit def encode: EncodeJson[ProviderType] = jencode1((p: ProviderType) => p.toString)

  implicit def decode: DecodeJson[ProviderType] = DecodeJson {
    c =>
      c.as[String].flatMap {
        key =>
          // Unmatched keys, even "md", fail with the key and cursor history instead of throwing.
          matchString.lift(key).map(e => DecodeResult.ok(e)).getOrElse(DecodeResult.fail(s"Bad ProviderType $key", c.history))
      }
  }

}

case object MD extends ProviderType {
  override def toTypeId: Int = 1
}

case object DO extends ProviderType {
  override def toTypeId: Int = 50
}

case object RES extends ProviderType {
  override def toTypeId: Int = 75
}

case object NP extends ProviderType {
  override def toTypeId: Int = 101
}

case object PA extends ProviderType {
  override def toTypeId: Int = 501
}

case object Scribe extends ProviderType {
  override def toTypeId: Int = 1001
}

case object Other extends ProviderType {
  override def toTypeId: Int = 1002
}
