/*
 * Defines two JSON request bodies for dashboard queries and lets http4s decode them from a
 * request. Each case class has an Argonaut codec in its companion, built from its fields in
 * constructor order. An implicit DecodeJson exposes that codec, and jsonOf turns it into an
 * EntityDecoder. Keys whose fields are Option may be absent or null and decode to None.
 */
package clear.api.intf
package frontend.dash

import argonaut._, Argonaut._

case class DashboardFilter(
  from_date: Option[YmdDate],
  to_date: Option[YmdDate],
  date_type: DateType,
  work_items: List[Int],
  label_format: String,
  group_by: GroupBy,
  csv: Boolean,
  suspends: Option[SuspendsFilter],
  productivity: Option[ProductivityFilter],
  downcodes: Option[DowncodesFilter],
  acuity: Option[AcuityFilter],
  coders: Option[List[String]],
  start: Option[Int],
  payRollCsv: Option[String],
  medical_insurance: Option[Int],
  medicare_discharge: Option[Int]
)

object DashboardFilter {
  val codec: CodecJson[DashboardFilter] =
    // casecodec16 pairs keys with constructor parameters by position, so reordering either list
    // silently swaps same-typed fields such as from_date and to_date.
    casecodec16(apply, unapply)(
      "from_date",
      "to_date",
      "date_type",
      "work_items",
      "label_format",
      "group_by",
      "csv",
      "suspends",
      "productivity",
      "downcodes",
      "acuity",
      "coders",
      "start",
      "payRollCsv",
      "medical_insurance",
      "medicare_discharge")

  import org.http4s.EntityDecoder
  import org.http4s.argonaut.jsonOf

  /**
   * A def rather than a val, so each call reads codec when it is used.
   */
  implicit def decode: DecodeJson[DashboardFilter] = codec.Decoder
  /**
   * Declared after codec because jsonOf resolves decode at object initialisation, and codec would
   * still be null if it came later.
   */
  implicit val entityDecoder: EntityDecoder[DashboardFilter] = jsonOf
}

/**
 * Repeats all sixteen DashboardFilter fields and adds four optional counters.
 */
case class SuspendFilter(
  from_date: Option[YmdDate],
  to_date: Option[YmdDate],
  date_type: DateType,
  work_items: List[Int],
  label_format: String,
  group_by: GroupBy,
  csv: Boolean,
  suspends: Option[SuspendsFilter],
  productivity: Option[ProductivityFilter],
  downcodes: Option[DowncodesFilter],
  acuity: Option[AcuityFilter],
  coders: Option[List[String]],
  start: Option[Int],
  payRollCsv: Option[String],
  medical_insurance: Option[Int],
  medicare_discharge: Option[Int],
  open: Option[Int],
  released: Option[Int],
  external: Option[Int],
  internal: Option[Int]
)

object SuspendFilter {
  val codec: CodecJson[SuspendFilter] =
    // The first sixteen keys match DashboardFilter's, so one JSON body can decode as either type.
    casecodec20(apply, unapply)(
      "from_date",
      "to_date",
      "date_type",
      "work_items",
      "label_format",
      "group_by",
      "csv",
      "suspends",
      "productivity",
      "downcodes",
      "acuity",
      "coders",
      "start",
      "payRollCsv",
      "medical_insurance",
      "medicare_discharge",
      "open",
      "released",
      "external",
      "internal")

  import org.http4s.EntityDecoder
  import org.http4s.argonaut.jsonOf

  implicit def decode: DecodeJson[SuspendFilter] = codec.Decoder
  implicit val entityDecoder: EntityDecoder[SuspendFilter] = jsonOf
}
