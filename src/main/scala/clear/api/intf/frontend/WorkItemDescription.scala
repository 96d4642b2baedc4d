/*
 * Two fixed kinds of work item, which the server only writes out as JSON and never reads back.
 */
package clear.api.intf.frontend
import org.http4s.EntityEncoder
import org.http4s.argonaut.jsonEncoderOf
import argonaut._, Argonaut._

sealed trait WorkItemDescription
case object Technical extends WorkItemDescription
case object ProFee extends WorkItemDescription

object WorkItemDescription {
  implicit def encode: EncodeJson[WorkItemDescription] =
    // Each kind becomes a bare JSON string of its name, for example ProFee becomes "ProFee".
    jencode1((x: WorkItemDescription) => x.toString)
  implicit val entityEncoder: EntityEncoder[WorkItemDescription] =
    jsonEncoderOf[WorkItemDescription]
}
