/*
 * Holds one dated charge transaction record with a JSON codec and http4s body encoder and decoder
 * built from it.
 */
package clear.api.intf.reports
import clear.api.intf.YmdDate
import org.http4s.argonaut._

case class Hl7FT1
(
	txnDate: YmdDate,
	postingDate: YmdDate,
	txnType: String,
	txnCode: String,
	txnDesc: String,
	mods: List[String],
	txnQty: Int,
	dxs: List[String],
	provCode: String
)
object Hl7FT1 {
	/**
	 * casecodec9 pairs these names with the constructor fields by position, so reordering either
	 * list silently swaps JSON keys.
	 */
	implicit val codec = argonaut.CodecJson.casecodec9(Hl7FT1.apply, Hl7FT1.unapply)(
		"txnDate", "postingDate", "txnType", "txnCode", "txnDesc", "mods", "txnQty", "dxs", "provCode"
	)
	/**
	 * Both entity instances reuse the implicit codec above.
	 */
	implicit val entityEncoder = org.http4s.argonaut.jsonEncoderOf[Hl7FT1]
	implicit val entityDecoder = org.http4s.argonaut.jsonOf[Hl7FT1]
}
