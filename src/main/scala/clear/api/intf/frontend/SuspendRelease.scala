/*
 * Holds a suspend-release request from a frontend client, with an Argonaut codec and the http4s
 * decoder built on it.
 */
package clear.api.intf.frontend

import org.http4s.EntityDecoder
import org.http4s.argonaut.jsonOf
import argonaut._, Argonaut._

case class SuspendRelease(id: Int,
                          release_note: String,
                          unable_to_resolve: Option[String],
                          released_to: Option[String],
                          released_time: Option[String])

object SuspendRelease {
  /**
   * Keys match constructor parameters by position; only id and release_note are required.
   */
  implicit val codec = casecodec5(apply, unapply)("id",
                                                  "release_note",
                                                  "unable_to_resolve",
                                                  "released_to",
                                                  "released_time")
  /**
   * Decoding needs the implicit codec above in scope.
   */
  implicit val entityDecoder: EntityDecoder[SuspendRelease] = jsonOf[SuspendRelease]
}
