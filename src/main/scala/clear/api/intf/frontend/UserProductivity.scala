/*
 * Models one user's productivity counts at a facility, all held as strings, and supplies an
 * Argonaut JSON codec plus http4s codecs built from it for HTTP bodies.
 */
package clear.api.intf.frontend

import argonaut._

import org.http4s.EntityEncoder
import org.http4s.EntityDecoder
import org.http4s.argonaut.jsonEncoderOf
import org.http4s.argonaut.jsonOf

case class UserProductivity(facility : String, user : String, 
      coded : String, qa : String, de : String, 
      code_suspend : String, qa_suspend : String, suspend_released : String
)

object UserProductivity {
  // must be initialized before the entity codecs below, which read it
  val codec: CodecJson[UserProductivity] =
  // Key names pair with constructor fields by position, so reordering either list silently swaps
  // values.
  CodecJson.casecodec8(UserProductivity.apply, UserProductivity.unapply)("facility", 
                  "user", "coded", "qa", "de", "code_suspend",
                  "qa_suspend", "suspend_released"
  )

	implicit def decode : DecodeJson[UserProductivity] = codec.Decoder
	/**
	 * jsonOf finds the implicit decode above to parse request bodies.
	 */
	implicit val entityDecoder : EntityDecoder[UserProductivity] = jsonOf[UserProductivity]
	implicit def encode : EncodeJson[UserProductivity] = codec.Encoder
	implicit val entityEncoder : EntityEncoder[UserProductivity] = jsonEncoderOf[UserProductivity]
}
