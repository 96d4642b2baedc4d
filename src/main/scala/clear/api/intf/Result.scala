/*
 * Wraps a single boolean as JSON of the form {"ok": value}, which http4s can both send and parse.
 */
package clear.api.intf

case class Result(ok : Boolean)
 
object Result {
  import argonaut._, Argonaut._
  import org.http4s.argonaut.{jsonEncoderOf, jsonOf}   
  /**
   * Declared before the entity codecs, which read it during initialisation.
   */
  implicit val codec = casecodec1(Result.apply, Result.unapply)("ok")

  import org.http4s.{EntityDecoder, EntityEncoder}    
  implicit val entityEncoder: EntityEncoder[Result] = jsonEncoderOf[Result]
  implicit val entityDecoder: EntityDecoder[Result] = jsonOf[Result]
}
