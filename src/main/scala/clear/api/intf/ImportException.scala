/*
 * Describes an import error as a JSON-serialisable message that holds an error type plus optional
 * message, detail, filename and line.
 */
package clear.api.intf

import argonaut._, Argonaut._

case class ImportException
  (
    exception_type: String
    , message: Option[String]
    , detail: Option[String]
    , filename: Option[String]
    , line: Option[Long]
  ) extends ImportMessage

object ImportException
{
  implicit val codec: CodecJson[ImportException] =
    // The exception_type field is read and written under the JSON key "type".
    casecodec5(ImportException.apply, ImportException.unapply)("type", "message", "detail", "filename", "line")

}
