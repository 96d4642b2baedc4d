/*
 * An auth-checked value that can be mapped or turned into a response.
 */
package clear.api.intf

import org.http4s.{EntityEncoder, Response}

import scalaz.concurrent.Task

trait AuthChecked[T] {
  def toResponse: Task[Response]
  def map[U: EntityEncoder](f: T => U): AuthChecked[U]
}
