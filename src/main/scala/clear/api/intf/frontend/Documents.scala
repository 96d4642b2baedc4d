package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.argonaut._

case class Documents(file_name: String, file_size: Int, mime_type: String, file_extension: String, caption: String, file_location: String, uploaded_at: String)

object Documents {

  /**
   * Keys pair with the constructor parameters by position, so reordering either list swaps values;
   * a body missing any key fails decoding.
   */
  val codec = casecodec7(Documents.apply, Documents.unapply)("file_name", "file_size", "mime_type", "file_extension", "caption", "file_location", "uploaded_at")
  /** Decodes JSON into Documents object */
  implicit def decode: DecodeJson[Documents] = codec.Decoder
  /** Decodes Entity Body into Documents object */
  implicit val entityDecoder = jsonOf[Documents]

  implicit def encode: EncodeJson[Documents] = codec.Encoder
  /** Encodes Documents into Entity Body */
  implicit val entityEncoder = jsonEncoderOf[Documents]
  
}
