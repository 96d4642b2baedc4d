/*
 * Bundles ProviderOne entries and reason strings into a value that http4s can send as a JSON
 * response body; no decoder is defined here.
 */
package clear
package api.intf.frontend.dash

import clear.api.intf.frontend.ProviderOne

import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf

import argonaut._, Argonaut._

case class SuspendsDropdown(providers: List[ProviderOne], reasons: List[String])

object SuspendsDropdown {
    /**
     * The JSON keys pair with the constructor arguments in order.
     */
    val codec = casecodec2(SuspendsDropdown.apply, SuspendsDropdown.unapply)("providers", "reasons")

    implicit def encode: EncodeJson[SuspendsDropdown] = codec.Encoder

    implicit val entityEncoder: EntityEncoder[SuspendsDropdown] = jsonEncoderOf[SuspendsDropdown]
}
