/*
 * Gives an eight-field row an Argonaut JSON codec, from which its http4s entity encoder and
 * decoder are derived.
 */
package clear.api.intf.reports

import argonaut.CodecJson

case class UmmcChgRow(
  acctNo: String, chargeNo: String, qty: Int, chargeAmount: String,
  dos: clear.api.intf.YmdDate, lastName: String, firstName: String,
  drNo: String)

  object UmmcChgRow {
    implicit val codec: CodecJson[UmmcChgRow] =
      // Keys bind by position, so qty is read and written as a JSON number and chargeAmount as a
      // string.
      CodecJson.casecodec8(UmmcChgRow.apply, UmmcChgRow.unapply)(
        "acctNo", "chargeNo", "qty", "chargeAmount", "dos", "lastName", "firstName", "drNo")
    implicit val entityEncoder = org.http4s.argonaut.jsonEncoderOf[UmmcChgRow]
    implicit val entityDecoder = org.http4s.argonaut.jsonOf[UmmcChgRow]
  }
