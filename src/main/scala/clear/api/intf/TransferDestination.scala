/*
 * Carries an encounter's discharge status and transfer destination, encodable as JSON in http4s
 * responses.
 */
package clear.api.intf

import org.http4s._
import _root_.argonaut._
import org.http4s.argonaut._

/**
 * Encounter Transfer Destination Data
 */
case class TransferDestination(
  discharge_status:String,
  transfer_destination:String
)
object TransferDestination {
  val codec = CodecJson.casecodec2(TransferDestination.apply, TransferDestination.unapply)("discharge_status", "transfer_destination")
  /**
   * The codec is left non-implicit, so only its encoder half is exported here and no implicit JSON
   * decoder exists for this type.
   */
  implicit def encode = codec.Encoder
  implicit val entityEncoder: EntityEncoder[TransferDestination] = jsonEncoderOf[TransferDestination]
}
