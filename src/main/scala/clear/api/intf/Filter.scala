/*
 * Defines a record of eleven optional text fields and exposes Argonaut JSON codecs as http4s
 * entity encoders and decoders.
 */
package clear.api.intf

import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._
import argonaut._, Argonaut._

case class Filter(
  name: Option[String],
  fin: Option[String],
  mrn: Option[String],
  dob: Option[String],
  dos: Option[String],
  location: Option[String],
  encounter_type: Option[String],
  age: Option[String],
  reviewed: Option[String],
  auditor: Option[String],
  provider: Option[String]
)

object Filter {
  val codec =
    // JSON keys pair with constructor fields by position, so both lists must keep the same order;
    // a missing key decodes as None.
    casecodec11(Filter.apply, Filter.unapply)(
      "name", "fin", "mrn", "dob", "dos", "location", "encounter_type", "age", "reviewed", "auditor", "provider"
    )

  implicit def encode: EncodeJson[Filter] = codec.Encoder

  /**
   * Built from the implicit encode above.
   */
  implicit val entityEncoder: EntityEncoder[Filter] = jsonEncoderOf[Filter]

  implicit def decode: DecodeJson[Filter] = codec.Decoder

  implicit val entityDecoder: EntityDecoder[Filter] = jsonOf[Filter]
}
