/*
 * Turns the two grouping choices into bare JSON strings of their object names and back, and offers
 * both directions as http4s entity codecs.
 */
package clear.api.intf.frontend.dash

import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}
import argonaut._
import Argonaut._

sealed trait DowncodeGroupBy
  object DowncodeGroupBy {
    /**
     * A case object's toString is its name, so encoding gives exactly the strings the decoder
     * accepts.
     */
    implicit def encode:EncodeJson[DowncodeGroupBy] = jencode1((x:DowncodeGroupBy) => x.toString)
    implicit def decode:DecodeJson[DowncodeGroupBy] = DecodeJson({g =>
      g.as[String].flatMap({ s =>
        s match {
          case ("GroupDowncodeDate") => DecodeResult.ok(GroupDowncodeDate)
          case ("GroupDowncodeReason") => DecodeResult.ok(GroupDowncodeReason)
          // JSON that is not a string already fails at as[String]; any other string fails here.
          case _ => DecodeResult.fail("Bad date type", g.history)
        }
      })})

    implicit val entityEncoder:EntityEncoder[DowncodeGroupBy] = jsonEncoderOf[DowncodeGroupBy](encode)
    implicit val entityDecoder:EntityDecoder[DowncodeGroupBy] = jsonOf[DowncodeGroupBy](decode)
  }
  case object GroupDowncodeDate extends DowncodeGroupBy
  case object GroupDowncodeReason extends DowncodeGroupBy
