/*
 * Holds one dashboard volume row (optional visit counts, facility and date label) and turns it
 * into an http4s JSON body through one Argonaut codec.
 */
package clear.api.intf.frontend.dash

import clear.api.intf.YmdDate
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import argonaut._, Argonaut._

case class Volume(
  registered: Option[Int],
  billed: Option[Int],
  suspended: Option[Int],
  noCharge: Option[Int],
  in_process: Option[Int],
  abandoned: Option[Int],
  facilityName: Option[String],
  minYmd: Option[YmdDate],
  dateLabel: Option[String]
)
object Volume {
  /**
   * Keys match fields by position, so noCharge is written as "NoCharge" and facilityName as
   * "facility_name"; reordering either list mislabels values.
   */
  val codec: CodecJson[Volume] = casecodec9(Volume.apply, Volume.unapply)(
    "Registered", "Billed", "Suspended", "NoCharge", "in_process", "abandoned", "facility_name", "MinYMD", "DateLabel")
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[Volume] = jsonEncoderOf[Volume]
}
