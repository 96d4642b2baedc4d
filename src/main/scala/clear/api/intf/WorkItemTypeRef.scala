package clear.api.intf

// Json encoding
import argonaut._, Argonaut._

// Http response handling
import org.http4s.argonaut._

// WorkItemTypeRef case class holds a reference to a work item type
case class WorkItemTypeRef(work_item_uid: Int,
                           work_item_description: Option[String],
                           facility_name: String,
                           work_item_image: Option[String])

// Companion object that handles the serialization/de-serialization
//  as well as entity encoding/decoding into http request/response bodies
object WorkItemTypeRef {
  /**
   * Keys follow constructor order and become the JSON field names, so renaming one changes the
   * wire format.
   */
  val codec: CodecJson[WorkItemTypeRef] = casecodec4(apply, unapply)("work_item_uid",
						     "work_item_description",
						     "facility_name",
						     "work_item_image")

  /**
   * Defs, so the entity codecs below resolve through codec.
   */
  implicit def encode = codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[WorkItemTypeRef]

  implicit def decode = codec.Decoder
  implicit val entityDecoder = jsonOf[WorkItemTypeRef]
}
