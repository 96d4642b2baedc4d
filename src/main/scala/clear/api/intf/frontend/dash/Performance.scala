/*
 * Defines the dashboard performance record for one facility and date of service, and its JSON
 * codec that http4s uses to send it as a response body.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._
import clear.api.intf.YmdDate

case class Performance(
    facility: String,
    dos: YmdDate,
    demographicsLoadedTime: Option[String],
    inHouse: Option[YmdDate],
    due: Option[YmdDate],
    today: Option[YmdDate],
    chartsExpected: Option[Int],
    inQA: Option[Int],
    suspended: Option[Int],
    chartsSent: Option[Int],
    lastSendTime: Option[String],
    complete: Boolean
)

object Performance {
  /**
   * Keys pair with constructor parameters by position, so reordering either list silently swaps
   * fields.
   */
  val codec: CodecJson[Performance] = CodecJson.casecodec12(Performance.apply, Performance.unapply)(
    "facility",
    "dos",
    "demographicsLoadedTime",
    "inHouse",
    "due",
    "today",
    "chartsExpected",
    "inQA",
    "suspended",
    "chartsSent",
    "lastSendTime",
    "complete"
  )
  implicit def encode: EncodeJson[Performance] = codec.Encoder
  /**
   * Built through the implicit encode, which reads codec, so codec must stay declared above this
   * val or it would still be null here.
   */
  implicit val entityEncoder: EntityEncoder[Performance] = jsonEncoderOf[Performance]
}
