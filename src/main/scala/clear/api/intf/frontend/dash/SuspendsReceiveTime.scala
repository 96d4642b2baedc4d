/*
 * Defines a dashboard row of provider, encounter, work item and suspend days, and lets http4s send
 * it as a JSON response body; no decoder is given, so it is output-only.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf

case class SuspendsReceiveTime(provider:String, encounter_uid:Int, work_item_uid:Int, suspend_days:Double)
object SuspendsReceiveTime {
  val codec:CodecJson[SuspendsReceiveTime] = 
    CodecJson.casecodec4(SuspendsReceiveTime.apply, SuspendsReceiveTime.unapply)("provider", "encounter_uid", "work_item_uid", "suspend_days")
  /**
   * The codec is not implicit, so this implicit encoder is what jsonEncoderOf finds.
   */
  implicit def encode:EncodeJson[SuspendsReceiveTime] = codec.Encoder
  implicit val entityEncoder:EntityEncoder[SuspendsReceiveTime] = jsonEncoderOf[SuspendsReceiveTime]
}
