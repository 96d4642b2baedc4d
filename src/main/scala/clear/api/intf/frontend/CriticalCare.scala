/*
 * Gives three four-field records JSON codecs and http4s body decoders and encoders so they can be
 * read from requests and written to responses. In each companion, the implicit decoders and
 * encoders all come from its one codec, so renaming a key there changes the wire format
 * everywhere.
 */
package clear
package api
package intf
package frontend

import argonaut._

case class CriticalCareDx(
  id: Int,
  work_item_uid: Int,
  code: String,
  date_added: String
)

object CriticalCareDx {
  val codec: CodecJson[CriticalCareDx] =
    // casecodec4 pairs the JSON keys with the constructor parameters by position, so reordering
    // either list silently swaps values between fields.
    CodecJson.casecodec4(apply, unapply)(
      "id",
      "work_item_uid",
      "code",
      "date_added"
    )

  implicit def decode: DecodeJson[CriticalCareDx] = codec.Decoder
  /**
   * jsonOf uses the implicit decode above, so a body missing any of the four keys, or with a wrong
   * type, fails to decode.
   */
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[CriticalCareDx]
  implicit def encode: EncodeJson[CriticalCareDx] = codec.Encoder
  implicit val entityEncoder = org.http4s.argonaut.jsonEncoderOf[CriticalCareDx]
}

case class MedicaidPay(
  id: Int,
  work_item_uid: Int,
  code: String,
  date_added: String
)

object MedicaidPay {
  val codec: CodecJson[MedicaidPay] =
    CodecJson.casecodec4(apply, unapply)(
      "id",
      "work_item_uid",
      "code",
      "date_added"
    )

  implicit def decode: DecodeJson[MedicaidPay] = codec.Decoder
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[MedicaidPay]
  implicit def encode: EncodeJson[MedicaidPay] = codec.Encoder
  implicit val entityEncoder = org.http4s.argonaut.jsonEncoderOf[MedicaidPay]
}

case class CriticalCareCpt(
  id: Int,
  work_item_uid: Int,
  procedure_num: String,
  date_added: String
)

object CriticalCareCpt {
  // procedure_num is read from and written to the JSON field "code"
  val codec: CodecJson[CriticalCareCpt] =
    CodecJson.casecodec4(apply, unapply)(
      "id",
      "work_item_uid",
      "code",
      "date_added"
    )

  /**
   * Incoming JSON must carry "code"; a "procedure_num" key is not read.
   */
  implicit def decode: DecodeJson[CriticalCareCpt] = codec.Decoder
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[CriticalCareCpt]
  implicit def encode: EncodeJson[CriticalCareCpt] = codec.Encoder
  implicit val entityEncoder = org.http4s.argonaut.jsonEncoderOf[CriticalCareCpt]
}
