/*
 * Holds one provider's visit, charge and RVU figures and maps them to and from JSON for http4s
 * responses.
 */
package clear.api.intf.frontend
package dash

case class Rvu(
  pro: String,
  role: String,
  visits: Int,
  charge_amt: BigDecimal,
  AvgCharge: BigDecimal,
  WorkRVU: BigDecimal,
  AvgWorkRVU: BigDecimal,
  MALRVU: BigDecimal,
  AvgMalRVU: BigDecimal,
  PERVU: BigDecimal,
  AvgPervRVU: BigDecimal,
  TotalRvu: BigDecimal,
  AvgTotalRvu: BigDecimal)
object Rvu {
  import argonaut._, Argonaut._

  /**
   * Key names pair with constructor fields by position, so reordering either list compiles fine
   * (most fields are BigDecimal) but silently swaps values.
   */
  implicit val codec: CodecJson[Rvu] = casecodec13(apply, unapply)(
    "pro", "role", "visits",
    "charge_amt", "AvgCharge", "WorkRVU", "AvgWorkRVU", "MALRVU", "AvgMalRVU", "PERVU", "AvgPervRVU",
    "TotalRvu", "AvgTotalRvu")

  implicit def encode: EncodeJson[Rvu] = codec.Encoder

  /**
   * Lets http4s write an Rvu directly as a JSON response body using the encoder above.
   */
  implicit val entityEncoder = org.http4s.argonaut.jsonEncoderOf[Rvu](encode)
}
