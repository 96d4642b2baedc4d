/*
 * Carries one role-change record (user, facility, role, whether it was added, who changed it and
 * when) as JSON for http4s. The Argonaut codec feeds the implicit decoder and encoder behind the
 * entity decoder and encoder.
 */
package clear.api.intf.frontend

import java.sql.Timestamp

import argonaut.Argonaut._
import argonaut.CodecJson
import clear.api.intf.JsonEncoderInstances.{ timestampJsonDec, timestampJsonEnc }
import org.http4s.{ EntityDecoder, EntityEncoder }

case class RoleHistory(
  user_name:     String,
  facility_name: String,
  added:         Boolean,
  role_name:     String,
  changed_name:  String,
  changed_utc:   Timestamp
)

object RoleHistory {

  /**
   * The imported timestamp codecs handle changed_utc; without those imports this codec would not
   * compile.
   */
  val codec: CodecJson[RoleHistory] = CodecJson.casecodec6(RoleHistory.apply, RoleHistory.unapply)("user_name", "facility_name", "added", "role_name", "changed_name", "changed_utc")

  implicit def decode = codec.Decoder

  implicit val entityDecoder: EntityDecoder[RoleHistory] = org.http4s.argonaut.jsonOf[RoleHistory]

  implicit def encode = codec.Encoder

  implicit val entityEncoder: EntityEncoder[RoleHistory] = org.http4s.argonaut.jsonEncoderOf[RoleHistory]

}
