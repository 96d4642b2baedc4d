/*
 * Gives one state reset request record a JSON codec and, from that codec, an http4s response
 * encoder.
 */
package clear.api.intf
import argonaut._, Argonaut._
import java.sql.Timestamp
import org.http4s._
import org.http4s.argonaut._
import JsonEncoderInstances._

/**
 * Details a single state reset request
 */
case class ToolsStateReset (
  state_request_uid: Int,
  encounter_uid: Int,
  work_item_uid: Int,
  task: String,
  request_ts: Timestamp,
  request_user: String,
  complete: Boolean,
  complete_ts: Option[Timestamp],
  message: Option[String]
)
object ToolsStateReset {
/**
 * Key strings must follow the apply argument order; the Timestamp fields compile only with an
 * implicit Timestamp codec in scope, as Argonaut ships none.
 */
implicit val codec = casecodec9(ToolsStateReset.apply, ToolsStateReset.unapply )("state_request_uid","encounter_uid","work_item_uid","task","request_ts","request_user","complete","complete_ts","message")
  implicit val entityEncoder: EntityEncoder[ToolsStateReset] = jsonEncoderOf[ToolsStateReset]
}
