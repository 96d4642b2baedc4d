/*
 * Defines the JSON shape of an encounter's professional coding events, with Argonaut field names
 * and an http4s response encoder built on the same codec.
 */
package clear.api.intf.frontend
import argonaut.{CodecJson, EncodeJson}
import argonaut.Argonaut._
import org.http4s.argonaut._

case class EncounterProDoc(emProEvent: List[Option[EmEventProFrontend]],
                           cptProEvents: List[CptEventProFrontend],
                           specialProEvents: List[SpecialEventFrontend],
                           dxProEvents: List[DxEventFrontend],
                           dxIcd10ProEvents: List[NewDxEventFrontend],
                           hcpcsProEvents: List[HcpcsEventFrontend],
                           pqrsEvents: List[PqrsEventFrontend],
                           cdiProEvents: List[CdiEventFrontend]
                          )
object EncounterProDoc {
  /**
   * Names pair with constructor parameters by position, so reordering either list silently swaps
   * JSON keys; each element type needs its own implicit codec in scope.
   */
  val codec: CodecJson[EncounterProDoc] = CodecJson.casecodec8(EncounterProDoc.apply,
    EncounterProDoc.unapply)("emProEvent", "cptProEvents", "specialProEvents", "dxProEvents", "dxIcd10ProEvents", "hcpcsProEvents", "pqrsEvents", "cdiProEvents")

  implicit def encode : EncodeJson[EncounterProDoc] = codec.Encoder
  /**
   * jsonEncoderOf resolves the implicit encode above, letting route handlers return
   * EncounterProDoc directly as a JSON body.
   */
  implicit val entityEncoder = jsonEncoderOf[EncounterProDoc]
}
