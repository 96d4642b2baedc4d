/*
 * Maps the frontend's QA fields to and from JSON, deriving both http4s body codecs from one
 * Argonaut codec.
 */
package clear.api.intf.frontend

import argonaut._
import Argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut._

case class QAFields(qa_disagree: Int, qa_note: Option[String], qa_type: Option[String])

/**
 * 
 * QA-related fields received from the frontend
 *  
 */
object QAFields {  
  /**
   * The keys match the constructor arguments by position, so reordering either side swaps the JSON
   * fields.
   */
  val codec = casecodec3(QAFields.apply, QAFields.unapply)(
    "qa_disagree", "qa_note", "qa_type")
    
  /**
   * jsonOf below resolves this implicit decoder to parse request bodies.
   */
  implicit def decode = codec.Decoder  
  implicit val entityDecoder: EntityDecoder[QAFields] = jsonOf
  implicit def encode = codec.Encoder  
  implicit val entityEncoder: EntityEncoder[QAFields] = jsonEncoderOf
}
