/*
 * Defines a flat suspend-event record and maps it to JSON with one Argonaut codec, which then
 * backs http4s entity encoders and decoders so the record can be sent or read as an HTTP body.
 * Encoding and decoding both go through the same field-to-key mapping.
 */
package clear.api.intf

import org.http4s._
import org.http4s.argonaut._
import _root_.argonaut._, Argonaut._

case class SuspendEvent(suspend_uid: Int,
               encounter_uid: Int,
               work_item_uid: Int,
               dos: String,
               patient_name: String,
               patient_fin: String,
               patient_mrn: String,
               age: Float,
               facility_name: String,
               provider: Option[String],
               suspend_reason: String,
               reason_code: Option[String],
               encounter_type: Option[String],
               event_dos: Option[String])

/**
 * Key names in the codec pair with apply parameters by position, so reordering either list
 * silently swaps values between keys.
 */
object SuspendEvent {
  // Must be initialised before the entity encoder and decoder, which read it
  val codec: CodecJson[SuspendEvent] = CodecJson.casecodec14(
    SuspendEvent.apply,
    SuspendEvent.unapply
  )(
    "suspend_uid",
    "encounter_uid",
    "work_item_uid",
    "dos",
    "patient_name",
    "patient_fin",
    "patient_mrn",
    "age",
    "facility_name",
    "provider",
    "suspend_reason",
    "reason_code",
    "encounter_type",
    "event_dos"
  )

  implicit def encode: EncodeJson[SuspendEvent] =
    codec.Encoder
  /**
   * jsonEncoderOf resolves the implicit encode above, so the codec sets the body's JSON shape.
   */
  implicit val entityEncoder: EntityEncoder[SuspendEvent] =
    jsonEncoderOf[SuspendEvent]

  implicit def decode: DecodeJson[SuspendEvent] =
    codec.Decoder
  /**
   * jsonOf needs the implicit decode above.
   */
  implicit val entityDecoder: EntityDecoder[SuspendEvent] =
    jsonOf[SuspendEvent]
}
