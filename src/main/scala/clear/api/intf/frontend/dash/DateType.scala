/*
 * Defines a closed set of three dashboard date kinds, each naming its column, with JSON codecs and
 * http4s body codecs built from them.
 */
package clear.api.intf.frontend.dash

import argonaut.{Argonaut, DecodeJson, DecodeResult, EncodeJson}
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

sealed trait DateType {
  def columnName: String
}

case object DateOfService extends DateType {
  override def columnName: String = "DateOfService"
}
case object BillEntryDate extends DateType {
  override def columnName: String = "BillEntryDate"
}
case object AdmitDate extends DateType {
  override def columnName: String = "AdmitDate"
}

object DateType {
  /**
   * A case object's toString is its own name, so AdmitDate encodes as "AdmitDate", which matches
   * both its columnName and the string decode accepts.
   */
  implicit def encode: EncodeJson[DateType] = Argonaut.jencode1(_.toString())
  implicit def decode: DecodeJson[DateType] = DecodeJson(c => c.as[String].flatMap {
    case "DateOfService" => DecodeResult.ok(DateOfService)
    case "BillEntryDate" => DecodeResult.ok(BillEntryDate)
    case "AdmitDate" => DecodeResult.ok(AdmitDate)
    // Any other string, including a different letter case, fails with the cursor history.
    case _ => DecodeResult.fail("Bad date type", c.history)
  })
  implicit val entityEncoder: EntityEncoder[DateType] = jsonEncoderOf[DateType]
  implicit val entityDecoder: EntityDecoder[DateType] = jsonOf[DateType]
}
