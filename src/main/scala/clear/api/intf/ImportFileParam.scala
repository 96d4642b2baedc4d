/*
 * Ties an uploaded file's key, name, content type and header into one JSON import message.
 */
package clear.api.intf

import argonaut._, Argonaut._

case class ImportFileParam(key: Uuid, filename: String, header: ImportFileHeader, contentType: String) extends ImportMessage

object ImportFileParam
{
  implicit val codec: CodecJson[ImportFileParam] =
    // The header field is encoded through ImportFileHeader's implicit codec, so it nests as a JSON
    // object.
    casecodec4(ImportFileParam.apply, ImportFileParam.unapply)("key", "filename", "header", "contentType")
}
