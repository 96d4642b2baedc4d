/*
 * Bundles an encounter's facility-side event lists into one record and serializes it as JSON for
 * HTTP responses, through an Argonaut codec that the http4s entity encoder builds on.
 */
package clear
package api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.argonaut._

case class EncounterFacDoc(emFacEvents: List[Option[EmEventFacFrontend]], cptFacEvents: List[CptEventFacFrontend],
                           specialFacEvents: List[SpecialEventFrontend], dxFacEvents: List[DxEventFrontend], dxIcd10FacEvents: List[NewDxEventFrontend],
                           hcpcsFacEvents: List[HcpcsEventFrontend], cdiFacEvents: List[CdiEventFrontend])

object EncounterFacDoc {
  implicit def encode: EncodeJson[EncounterFacDoc] =
    codec.Encoder

  val codec =
    // Keys pair with constructor fields by position, so the first field is written under the
    // singular key "emFacEvent" rather than its field name.
    CodecJson.casecodec7(EncounterFacDoc.apply,  EncounterFacDoc.unapply)("emFacEvent", "cptFacEvents", "specialFacEvents", "dxFacEvents", "dxIcd10FacEvents", "hcpcsFacEvents", "cdiFacEvents")

  /**
   * Resolves the implicit `encode` above to produce JSON response bodies.
   */
  implicit val entityEncoder = jsonEncoderOf[EncounterFacDoc]

}
