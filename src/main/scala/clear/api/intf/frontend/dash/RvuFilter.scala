/*
 * Defines the JSON filter bodies for dashboard requests. Each companion builds an Argonaut codec
 * from fixed key names and exposes an http4s entity decoder, so routes can parse a request body
 * directly into the filter. QAFilter adds coders and an ordering key.
 */
package clear.api.intf.frontend.dash

import argonaut._

import clear.api.intf.YmdDate

case class RvuFilter(
  from_date: Option[YmdDate],
  to_date: Option[YmdDate],
  work_items: List[Int]
)

object RvuFilter {
  import Argonaut._

  /**
   * The key strings are the JSON field names and must follow the constructor's parameter order;
   * Option dates decode to None when the key is absent or null.
   */
  val codec = CodecJson.casecodec3(this.apply, this.unapply)("from_date", "to_date", "work_items")
  implicit def decode = codec.Decoder
  /**
   * jsonOf finds the implicit decode above, so both must stay in scope together.
   */
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[RvuFilter]
}

case class Filter(
  from_date: Option[YmdDate],
  to_date: Option[YmdDate],
  work_items: List[Int]
)

object Filter {
  import Argonaut._

  val codec = CodecJson.casecodec3(this.apply, this.unapply)("from_date", "to_date", "work_items")
  implicit def decode = codec.Decoder
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[Filter]
}

case class MipsFilter(
  from_date: Option[YmdDate],
  to_date: Option[YmdDate],
  work_items: List[Int]
)

object MipsFilter {
  import Argonaut._

  val codec = CodecJson.casecodec3(this.apply, this.unapply)("from_date", "to_date", "work_items")
  implicit def decode = codec.Decoder
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[MipsFilter]
}

case class QAFilter(
  from_date: Option[YmdDate],
  to_date: Option[YmdDate],
  work_items: List[Int],
  coders: List[String],
  orderBy: Option[String]
)

object QAFilter {
  import Argonaut._

  /**
   * The wire key orderBy is camelCase, unlike the snake_case keys beside it.
   */
  val codec = CodecJson.casecodec5(this.apply, this.unapply)("from_date", "to_date", "work_items", "coders", "orderBy")
  implicit def decode = codec.Decoder
  implicit val entityDecoder = org.http4s.argonaut.jsonOf[QAFilter]
}
