/*
 * Models one volume detail record with eight optional text fields, and gives it a JSON codec so it
 * can be sent as an http4s response body.
 */
package clear.api.intf.frontend.dash

import argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

case class VolumeDetail (
                        date_of_service: Option[String],
                        date_of_billed: Option[String],
                        facility: Option[String],
                        fin: Option[String],
                        patient_name: Option[String],
                        em_level_fac: Option[String],
                        em_level_pro: Option[String],
                        encounter_status: Option[String]
                        )

object VolumeDetail {
  /**
   * Keys pair with the constructor fields by position, so reordering the case class fields needs
   * the same reordering here.
   */
  val codec: CodecJson[VolumeDetail] = CodecJson.casecodec8(
    VolumeDetail.apply, VolumeDetail.unapply
  )(
    "date_of_service", "date_of_billed",
    "facility",
    "fin", "patient_name", "em_level_fac", "em_level_pro", "encounter_status"
  )
  implicit def encode: EncodeJson[VolumeDetail] = codec.Encoder
  /**
   * Built from the implicit encoder above, this lets routes return a VolumeDetail directly as a
   * JSON body.
   */
  implicit val entityEncoder: EntityEncoder[VolumeDetail] = jsonEncoderOf[VolumeDetail]
}
