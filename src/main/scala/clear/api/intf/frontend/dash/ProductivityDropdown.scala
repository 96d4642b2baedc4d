/*
 * A provider-name list for a dashboard dropdown, encoded as a JSON object with one array field and
 * exposed as an http4s JSON body.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._

import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class ProductivityDropdown(providers: List[String])

object ProductivityDropdown {
  /**
   * Produces a body like {"providers":["A","B"]}.
   */
  val codec: CodecJson[ProductivityDropdown] = CodecJson.casecodec1(ProductivityDropdown.apply, ProductivityDropdown.unapply)(
    "providers"
  )

  implicit def encode: EncodeJson[ProductivityDropdown] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[ProductivityDropdown] = jsonEncoderOf[ProductivityDropdown]
}
