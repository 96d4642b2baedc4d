/*
 * Defines a per-coder QA accuracy row and its Argonaut JSON codec, exposed as an http4s entity
 * encoder for response bodies.
 */
package clear.api.intf.frontend.dash

import org.http4s._
import org.http4s.argonaut._
import _root_.argonaut._
import Argonaut._

case class CoderAccuracy(work_item_uid: Int, facility_name: String, coder_name: Option[String], total_qa: Option[Int], fail_qa: Option[Int], percentage: Option[Float])

object CoderAccuracy {
  implicit def encode: EncodeJson[CoderAccuracy] = codec.Encoder
  val codec: CodecJson[CoderAccuracy] = 
    CodecJson.casecodec6(CoderAccuracy.apply,CoderAccuracy.unapply)("work_item_uid", "facility_name", "coder_name", "total_qa", "fail_qa", "percentage")
  /**
   * Must stay after codec: resolving the implicit encode reads codec immediately, so declared
   * earlier it would still be null during object initialization.
   */
  implicit val entityEncoder: EntityEncoder[CoderAccuracy] = jsonEncoderOf[CoderAccuracy]
}
