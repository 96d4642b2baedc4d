/*
 * Holds one date-and-facility row of provider charge figures and defines its Argonaut JSON codec,
 * whose encoding half backs an http4s entity encoder so a row can be sent as a JSON response body.
 */
package clear.api.intf.frontend.dash

import argonaut.{CodecJson, EncodeJson}
import argonaut.Argonaut._
import clear.api.intf.YmdDate
import org.http4s.EntityEncoder

case class Apc(dateOfService: YmdDate,
               facilityName: String,
               billedForProvider: Int,
               totalProEmCharge: BigDecimal,
               avgProEmChargePerVisit: BigDecimal,
               totalProCptCharge: BigDecimal,
               avgProCptChargePerVisit: BigDecimal,
               totalFacEmCharge: BigDecimal,
               avgFacEmChargePerVisit: BigDecimal,
               totalFacCptCharge: BigDecimal,
               avgFacCptChargePerVisit: BigDecimal)
object Apc {

  val codec: CodecJson[Apc] = {
    // Names are matched to constructor fields by position, so this list must follow the case class
    // field order or values land under the wrong keys.
    CodecJson.casecodec11(Apc.apply, Apc.unapply)(
      "dateOfService",
      "facilityName",
      "billedForProvider",
      "totalProEmCharge",
      "avgProEmChargePerVisit",
      "totalProCptCharge",
      "avgProCptChargePerVisit",
      "totalFacEmCharge",
      "avgFacEmChargePerVisit",
      "totalFacCptCharge",
      "avgFacCptChargePerVisit"
    )
  }
  implicit def encode: EncodeJson[Apc] = codec.Encoder
  /**
   * jsonEncoderOf finds the implicit EncodeJson given by encode above.
   */
  implicit val entityEncoder: EntityEncoder[Apc] = org.http4s.argonaut.jsonEncoderOf
}
