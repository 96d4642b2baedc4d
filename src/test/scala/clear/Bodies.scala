package clear

import org.http4s._
import org.http4s.headers.`Content-Type`

/** Test helper: bodies written and read through the entity encoders and decoders, as a server
  * and its client use them.
  */
object Bodies {
  def write[A](a: A)(implicit e: EntityEncoder[A]): String =
    Response().withBody(a).flatMap(_.as(EntityDecoder.text)).run

  def read[A](json: String)(implicit d: EntityDecoder[A]): A =
    Request(Method.POST).withBody(json)
      .map(_.withContentType(Some(`Content-Type`(MediaType.`application/json`))))
      .flatMap(_.as[A]).run
}
