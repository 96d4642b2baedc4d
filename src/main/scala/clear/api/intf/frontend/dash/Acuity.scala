/*
 * Holds one acuity dashboard row (billed event counts, emLevel, facility, optional provider and
 * payer, and date labels) and encodes it to JSON for http4s responses through an Argonaut codec.
 */
package clear.api.intf.frontend.dash

import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf
import argonaut._
import Argonaut._
import clear.api.intf.YmdDate

/** Acuity */
case class Acuity(
  billedProEvents:Int,
  billedTecEvents:Int,
  billed:Int,
  emLevel:String,
  facilityName:String,
  emProvider:Option[String],
  payer:Option[String],
  reportDate:YmdDate,
  yearMonth:String,
  minYmd:String,
  dateLabel:String
)

object Acuity {
  val codec: CodecJson[Acuity] =
    // Keys pair with constructor parameters by position, so reordering the fields means reordering
    // this list too.
    casecodec11(Acuity.apply, Acuity.unapply)(
      "billedProEvents",
      "billedTecEvents",
      "billed",
      "emLevel",
      "facilityName",
      "emProvider",
      "payer",
      "reportDate",
      "yearMonth",
      "minYmd",
      "dateLabel"
    )

  implicit def encode:EncodeJson[Acuity] = codec.Encoder

  /** EntityEncoder **/
  implicit val entityEncoder: EntityEncoder[Acuity] =
    jsonEncoderOf[Acuity]
}
