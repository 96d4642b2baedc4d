/*
 * Holds encounter search filters and converts them to and from JSON, also decoding them from HTTP
 * request bodies.
 */
package clear.api.intf

import argonaut._, Argonaut._
import scalaz._, Scalaz._
import org.http4s.argonaut._

case class EncounterFilterParam
  ( dos:Option[YmdDate]
  , allStatuses:Boolean
  , nameLike:Option[String]
  , finLike:Option[String]
  , sort:Option[String]
  , providers:Option[List[Int]]
  )

object EncounterFilterParam {
  /**
   * Key order matches field order, and allStatuses travels under the key "all".
   */
  implicit val codec: CodecJson[EncounterFilterParam] = casecodec6(EncounterFilterParam.apply, EncounterFilterParam.unapply)(
    "dos", "all", "name_like", "fin_like", "sort", "providers"
  )
  import org.http4s.EntityDecoder
  val d: EntityDecoder[EncounterFilterParam] = jsonOf[EncounterFilterParam]
}
