/*
 * A record of one quality-measure event as it travels as JSON over HTTP, with Argonaut and http4s
 * codecs built from one shared case codec. Reading and writing both come from that codec, so they
 * always use the same keys. Option fields are written as JSON null when they hold None.
 */
package clear.api.intf.frontend
import org.http4s.{EntityDecoder, EntityEncoder}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}
import argonaut._, Argonaut._

case class PqrsEventFrontend(id: Option[Int],
                             work_item_uid: Int,
                             encounter_uid: Int,
                             pqrs_measure: Int,
                             pqrs_num: String,
                             modifier: Option[String],
                             effective_year: Int,
                             hcpcs: List[String],
                             qa_disagree: Int,
                             qa_note: Option[String],
                             qa_type: Option[String],
                             event_dos: Option[String]
                            )

object PqrsEventFrontend {
  /**
   * The twelve key strings are matched to the apply parameters by position. Reordering or adding
   * case class fields without changing this list in the same way would put values under the wrong
   * JSON keys.
   */
  val codec = casecodec12(PqrsEventFrontend.apply, PqrsEventFrontend.unapply)("id",
                                                                              "work_item_uid",
                                                                              "encounter_uid",
                                                                              "pqrs_measure",
                                                                              "pqrs_num",
                                                                              "modifier",
                                                                              "effective_year",
                                                                              "hcpcs",
                                                                              "qa_disagree",
                                                                              "qa_note",
                                                                              "qa_type",
                                                                              "event_dos")
  implicit def decode: DecodeJson[PqrsEventFrontend] = codec.Decoder
  /**
   * jsonOf finds the implicit decode above. A body that fails to parse or lacks a required key is
   * rejected here, before any handler sees it.
   */
  implicit val entityDecoder: EntityDecoder[PqrsEventFrontend] = jsonOf[PqrsEventFrontend]
  implicit def encode: EncodeJson[PqrsEventFrontend] = codec.Encoder
  /**
   * jsonEncoderOf uses the implicit encode above, so response bodies match the decoded shape key
   * for key.
   */
  implicit val entityEncoder: EntityEncoder[PqrsEventFrontend] = jsonEncoderOf[PqrsEventFrontend]
}
