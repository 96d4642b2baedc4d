/*
 * Holds optional, string-valued encounter search criteria and builds one Argonaut codec, whose
 * encoder and decoder halves back the http4s JSON body encoding and decoding.
 */
package clear.api.intf

import argonaut._
import Argonaut._

import org.http4s._
import org.http4s.argonaut._

case class EncounterFilter(
    name: Option[String],
    fin: Option[String],
    mrn: Option[String],
    dob: Option[String],
    dos: Option[String],
    location: Option[String],
    provider: Option[String],
    encounter_type: Option[String],
    age: Option[String],
    reviewed: Option[String],
    auditor: Option[String]
)

object EncounterFilter {
  implicit val codec =
    // Keys pair with constructor parameters by position, so reordering either list silently swaps
    // fields; since every field is an Option, a missing key decodes as None.
    casecodec11(EncounterFilter.apply, EncounterFilter.unapply)(
      "name",
      "fin",
      "mrn",
      "dob",
      "dos",
      "location",
      "provider",
      "encounter_type",
      "age",
      "reviewed",
      "auditor"
    )
  implicit def encode: EncodeJson[EncounterFilter] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[EncounterFilter] =
    jsonEncoderOf
  implicit def decode: DecodeJson[EncounterFilter] = codec.Decoder
  /**
   * jsonOf relies on the implicit decode above to read request bodies.
   */
  implicit val entityDecoder: EntityDecoder[EncounterFilter] =
    jsonOf
}
