/*
 * Case classes for measure data, each with an Argonaut JSON codec and http4s entity encoders or
 * decoders built on it. Pqrs, PqrsCondition and PqrsTrigger can be both read and written as JSON.
 * PqrsMeasure, PqrsMeasureNew and PqrsMeasureCode are only written, and MeasureCodeFrontend is
 * only read. Encoding a PqrsMeasure nests its Pqrs codes and its PqrsTrigger, which in turn nests
 * PqrsCondition, through those companions' implicit encoders.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}

case class Pqrs(
                 code: String,
                 modifier: String,
                 label: String,
                 secondary_code: Option[String]
               )

object Pqrs {
  /**
   * casecodec4 pairs the constructor arguments with these JSON keys by position, so the key list
   * must stay in field order. For secondary_code, a None is written as JSON null, and a missing or
   * null key decodes to None.
   */
  val codec = casecodec4(Pqrs.apply, Pqrs.unapply)("code", "modifier", "label", "secondary_code")
  implicit def encode: EncodeJson[Pqrs] = codec.Encoder
  /**
   * jsonEncoderOf finds the implicit EncodeJson above, so http4s bodies use the same keys as the
   * codec.
   */
  implicit val entityEncoder: EntityEncoder[Pqrs] = jsonEncoderOf
  implicit def decode: DecodeJson[Pqrs] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[Pqrs] = jsonOf
}

case class PqrsCondition (
                           description: String,
                           code: Option[String],
                           code_description: Option[String]
                         )
object PqrsCondition {
  val codec = casecodec3(PqrsCondition.apply, PqrsCondition.unapply)("description", "code", "code_description")
  implicit def encode: EncodeJson[PqrsCondition] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[PqrsCondition] = jsonEncoderOf
  implicit def decode: DecodeJson[PqrsCondition] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[PqrsCondition] = jsonOf

}

/**
 * No range or consistency check is made on these values: min_age above max_age, or is_female set
 * with female_only false, decodes without error.
 */
case class PqrsTrigger (
                         min_age: Option[Int],
                         max_age: Option[Int],
                         age: Int,
                         female_only: Boolean ,
                         is_female: Boolean,
                         icd10_dx: List[String],
                         cpt: List[String],
                         conditions: List[PqrsCondition]
                       )
object PqrsTrigger{
  /**
   * The list fields decode from JSON arrays; an empty array gives an empty list, but a missing key
   * fails decoding, unlike the Option age bounds.
   */
  val codec = casecodec8(PqrsTrigger.apply, PqrsTrigger.unapply)("min_age", "max_age", "age", "female_only", "is_female", "icd10_dx", "cpt", "conditions")
  implicit def encode: EncodeJson[PqrsTrigger] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[PqrsTrigger] = jsonEncoderOf
  implicit def decode: DecodeJson[PqrsTrigger] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[PqrsTrigger] = jsonOf
}

case class PqrsMeasure(
                        pqrs_measure: Int,
                        effective_year: Int,
                        measure_title: String,
                        measure_description: String,
                        codes: List[Pqrs],
                        trigger: PqrsTrigger
                      )

object PqrsMeasure{
  /**
   * Encoding needs the implicit EncodeJson of Pqrs and PqrsTrigger in scope. With no decoder here,
   * this type can only be sent, not parsed from a request.
   */
  val codec = casecodec6(PqrsMeasure.apply, PqrsMeasure.unapply)("pqrs_measure", "effective_year", "measure_title",
    "measure_description", "codes", "trigger")
  implicit def encode: EncodeJson[PqrsMeasure] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[PqrsMeasure] = jsonEncoderOf

}

case class PqrsMeasureNew(
                           pqrs_measure: Int,
                           effective_year: Int,
                           work_item_id: Int,
                           title: String
                         )

object PqrsMeasureNew{
  val codec = casecodec4(PqrsMeasureNew.apply, PqrsMeasureNew.unapply)("pqrs_measure", "effective_year", "work_item_id","title")
  implicit def encode: EncodeJson[PqrsMeasureNew] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[PqrsMeasureNew] = jsonEncoderOf

}

case class PqrsMeasureCode(
                            pqrs_measure: Int,
                            effective_year: Int,
                            label: String,
                            pqrs_num: String,
                            modifire: String
                          )

object PqrsMeasureCode{
  /**
   * The JSON keys match the field names exactly, so clients see the key "modifire" spelled as
   * written.
   */
  val codec = casecodec5(PqrsMeasureCode.apply, PqrsMeasureCode.unapply)("pqrs_measure", "effective_year", "label","pqrs_num", "modifire")
  implicit def encode: EncodeJson[PqrsMeasureCode] = codec.Encoder
  implicit val entityEncoder: EntityEncoder[PqrsMeasureCode] = jsonEncoderOf

}

case class MeasureCodeFrontend(
                                work_item_uid: Int,
                                encounter_uid: Int,
                                pqrs_measure: List[Int]
                              )

object MeasureCodeFrontend {
  /**
   * Decode-only, so this type serves incoming bodies. pqrs_measure must be a JSON array of
   * integers, and an empty array yields Nil.
   */
  val codec = casecodec3(MeasureCodeFrontend.apply, MeasureCodeFrontend.unapply)("work_item_uid", "encounter_uid",
    "pqrs_measure")
  implicit def decode: DecodeJson[MeasureCodeFrontend] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[MeasureCodeFrontend] = jsonOf
}
