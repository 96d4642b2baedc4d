/*
 * Models one entered encounter row and turns it into JSON for http4s responses through an argonaut
 * codec.
 */
package clear.api.intf.frontend.dash

import clear.api.intf.YmdDate
import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf
import argonaut._
import Argonaut._

case class DataEntered(encounter_uid:Int, work_item_uid:Int, dos:YmdDate, fin:String,
                       billedDate:YmdDate, facilityName:String, patientName:String,facEmLevel:Option[String], proEmLevel:Option[String])
object DataEntered {
  val codec = {
    // Keys pair with constructor parameters by position, so reordering fields needs the same
    // change here; facilityName is written as facility.
    CodecJson.casecodec9(apply,unapply)("encounter_uid","work_item_uid","dos","fin","billed_date","facility","patient_name",
      "fac_em_level","pro_em_level")
  }
  implicit def encode = codec.Encoder
  implicit val entityEncoder:EntityEncoder[DataEntered] = jsonEncoderOf[DataEntered](encode)
}
