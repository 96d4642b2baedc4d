/*
 * Carries a work item id with FIN and MRN lengths, converting it to and from JSON and HTTP entity
 * bodies through one shared codec.
 */
package clear.api.intf

import argonaut._, Argonaut._
import scalaz._, Scalaz._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class EncounterFormDetail
  ( work_item_uid:Int
  , fin_length: Int
  , mrn_length: Int
  )

object EncounterFormDetail {
  /**
   * These defs forward to codec, so encoding and decoding always use the same keys.
   */
  implicit def encode: EncodeJson[EncounterFormDetail] = codec.Encoder
  implicit def decode: DecodeJson[EncounterFormDetail] = codec.Decoder
  implicit val codec: CodecJson[EncounterFormDetail] = casecodec3(
    EncounterFormDetail.apply, EncounterFormDetail.unapply
  )("work_item_uid", "fin_length", "mrn_length")
  implicit val entityEncoder:EntityEncoder[EncounterFormDetail] = jsonEncoderOf[EncounterFormDetail]
  implicit val entityDecoder: EntityDecoder[EncounterFormDetail] = jsonOf[EncounterFormDetail]
}
