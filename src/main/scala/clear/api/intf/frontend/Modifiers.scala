package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s._, org.http4s.argonaut._

/**
 * Modifier interface for the frontend
 * @param modifier An optional string naming the modifier
 * @param qa_fields QA fields of the corresponding modifier slot
 */
case class Modifier(modifier: Option[String],
                    qa_fields: QAFields)
object Modifier {
  /**
   * Declared before the entity vals because they read it while the object initialises. Moving it
   * below them would make them read null.
   */
  val codec: CodecJson[Modifier] =
    // A missing or null "modifier" key decodes to None, but "qa_fields" is required. None is
    // written back as null.
    casecodec2(Modifier.apply, Modifier.unapply)("modifier", "qa_fields")

  implicit def decode: DecodeJson[Modifier] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[Modifier] = jsonOf[Modifier]

  implicit def encode: EncodeJson[Modifier] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[Modifier] = jsonEncoderOf[Modifier]
}

/**
 * A container for the four modifier slots
 * @param modifier1 Modifier 1
 * @param modifier2 Modifier 2
 * @param modifier3 Modifier 3
 * @param modifier4 Modifier 4
 */
case class Modifiers(modifier1: Modifier,
                     modifier2: Modifier,
                     modifier3: Modifier,
                     modifier4: Modifier)
object Modifiers {
  val codec: CodecJson[Modifiers] =
    // All four keys are required, so a body lacking any slot fails to decode.
    casecodec4(Modifiers.apply, Modifiers.unapply)("modifier1", "modifier2", "modifier3", "modifier4")

  implicit def decode: DecodeJson[Modifiers] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[Modifiers] = jsonOf[Modifiers]

  implicit def encode: EncodeJson[Modifiers] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[Modifiers] = jsonEncoderOf[Modifiers]
}
