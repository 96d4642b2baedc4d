/*
 * Defines a closed set of scopes, each with a time limit in seconds, written to JSON as its bare
 * name and read back only from those exact names.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case object WEB extends Scope {
  /**
   * 8 × 3600 = 28800 seconds.
   */
  val timeLimitSecs = 60 * 60 * 8
}
case object IMPORT extends Scope {
  /**
   * 3600 seconds, one hour.
   */
  val timeLimitSecs = 60 * 60
}
case object REPORTS extends Scope {
  val timeLimitSecs = 60 * 60
}
sealed trait Scope {
  val timeLimitSecs: Int
}
object Scope {
  implicit def encode: EncodeJson[Scope] =
    jencode1((x: Scope) => x.toString)

  /**
   * Matching is case-sensitive, so "web" fails; a new Scope needs its own case here.
   */
  implicit def decode: DecodeJson[Scope] = DecodeJson(c => c.as[String].flatMap {
    case "WEB" => DecodeResult.ok(WEB)
    case "IMPORT" => DecodeResult.ok(IMPORT)
    case "REPORTS" => DecodeResult.ok(REPORTS)
    case _ => DecodeResult.fail("Bad scope", c.history)
  })

  implicit val entityEncoder: EntityEncoder[Scope] = jsonEncoderOf[Scope]
  implicit val entityDecoder: EntityDecoder[Scope] = jsonOf[Scope]
}
