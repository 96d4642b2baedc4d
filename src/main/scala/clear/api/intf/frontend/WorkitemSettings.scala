/*
 * Maps a work item's settings to and from JSON, and lets http4s routes read and write them as
 * request and response bodies. One Argonaut codec, built from the case class's apply and unapply,
 * drives both directions, and the entity decoder and encoder are derived from it.
 */
package clear.api.intf.frontend

import argonaut._,Argonaut._
import org.http4s.EntityDecoder
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import clear.api.intf.WorkItemProfileSplit

/**
 * Optional fields decode to None when the key is missing or null, and None is written back as
 * null.
 */
case class WorkitemSettings(
    work_item_uid: Int,      
    dos_delay_days: Int,      
    work_item_image: String,      
    qa_percent: Int,      

    skip_data_entry: Boolean,
    require_admit_dx: Boolean,
    billing_mlp: Boolean,
    special_codes: Boolean,
    require_charges: Boolean,
    show_dx_tab: Boolean,
    split_data_entry: Boolean,
    timezone: Option[String],
    facility_no: Option[String],      
    show_resident_prov: Boolean,      
    trauma: Option[Int],

    wi_proc_qa: Boolean,
    sort_by_enc_type: Boolean,

    work_item_profile_split: WorkItemProfileSplit

)

object WorkitemSettings{
  import argonaut._
  import Argonaut._

  /**
   * Keys match constructor parameters by position, so adding, removing or reordering a field needs
   * the same change here and a matching casecodecN arity.
   */
  val codec = casecodec18(WorkitemSettings.apply, WorkitemSettings.unapply)(
    "work_item_uid",      
    "dos_delay_days",      
    "work_item_image",      
    "qa_percent",      

    "skip_data_entry",
    "require_admit_dx",
    "billing_mlp",
    "special_codes",
    "require_charges",
    "show_dx_tab",
    "split_data_entry",
    "timezone",      
    "facility_no",      
    "show_resident_prov",      
    "trauma",

    "wi_proc_qa", 
    "sort_by_enc_type", 

    "work_item_profile_split"
  )

  implicit def decode: DecodeJson[WorkitemSettings] = codec.Decoder
  /**
   * This val relies on codec above already holding a value, since object vals are set in
   * declaration order.
   */
  implicit val entityDecoder: EntityDecoder[WorkitemSettings] = jsonOf[WorkitemSettings]

  implicit def encode: EncodeJson[WorkitemSettings]  = codec.Encoder
  implicit val entityEncoder: EntityEncoder[WorkitemSettings] = jsonEncoderOf[WorkitemSettings]

}
