/*
 * Carries a dashboard acuity filter as JSON over HTTP; one Argonaut codec defines the field
 * mapping, and both http4s entity instances are built from it.
 */
package clear.api.intf.frontend.dash

import org.http4s._
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}
import _root_.argonaut._, Argonaut._

case class AcuityFilter(
  payers:        List[String],
  group_by:      AcuityGroupBy,
  levels:        List[String],
  dispositions:  List[String],
  providers:     List[String]
)

object AcuityFilter {
  /**
   * Keys pair with constructor fields by position, so group_by is read and written under
   * "acuity_group_by"; reordering either list changes the mapping.
   */
  val codec: CodecJson[AcuityFilter] = casecodec5(AcuityFilter.apply, AcuityFilter.unapply)("payers", "acuity_group_by", "levels", "dispositions", "providers")
  implicit def encode: EncodeJson[AcuityFilter] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[AcuityFilter] = jsonEncoderOf[AcuityFilter]
  implicit def decode: DecodeJson[AcuityFilter] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[AcuityFilter] = jsonOf[AcuityFilter]
}
