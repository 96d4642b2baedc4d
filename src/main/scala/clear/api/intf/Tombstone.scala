/*
 * Serialises a work item uid and count to JSON under keys of the same names, for use as http4s
 * response bodies.
 */
package clear.api.intf

import argonaut.CodecJson
import org.http4s.EntityEncoder

case class Tombstone(work_item_uid : Int,
                     count : Int)
object Tombstone {
  import argonaut.Argonaut._

  val codec : CodecJson[Tombstone] = CodecJson.casecodec2(apply, unapply)("work_item_uid", "count")

  implicit def encode = codec.Encoder

  implicit val entityEncoder : EntityEncoder[Tombstone] = org.http4s.argonaut.jsonEncoderOf[Tombstone]
}
