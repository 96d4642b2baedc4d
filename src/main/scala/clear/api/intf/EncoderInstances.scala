/*
 * Mixin that lets any type with an Argonaut encoder or decoder be sent or read as an http4s JSON
 * body.
 */
package clear.api.intf

import argonaut._
import org.http4s._
import org.http4s.argonaut._

trait EncoderInstances extends EntityEncoderInstances {
  implicit def entityEncodeViaJson[A: EncodeJson]: EntityEncoder[A] = jsonEncoderOf[A]
  implicit def entityDecodeViaJson[A: DecodeJson]: EntityDecoder[A] = jsonOf[A]
  /**
   * A Unit body is written as an empty string, not JSON.
   */
  implicit val unitEncoder: EntityEncoder[Unit] = stringEncoder.contramap(_ => "")
}
