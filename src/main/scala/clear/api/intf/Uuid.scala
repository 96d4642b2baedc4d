package clear.api.intf

// Json handling
import argonaut._
import Argonaut._

// Http response handling
import org.http4s.argonaut._

// ORM mapping
import scala.slick.driver.MySQLDriver.simple._

import scalaz.\/

// case class to wrap UUIDs
case class Uuid(value: java.util.UUID)

// companion object, providing bi-directional UUID <=> String conversion
object Uuid {
  // to/from java.lang.String JSON strings, and to ORM database columns
  val to:   Uuid => String = _.value.toString
  /**
   * Throws IllegalArgumentException on a malformed string, so a bad value read through the column
   * mapping below fails the query.
   */
  val from: String => Uuid = s => Uuid(java.util.UUID.fromString(s))

  // UUID extractor, returns Some(Uuid) iff the string
  // can be parsed into a valid UUID, None otherwise
  def unapply(s: String): Option[Uuid] =
     // Only IllegalArgumentException becomes None; any other exception still propagates.
     \/.fromTryCatchThrowable[Uuid, IllegalArgumentException](from(s)).toOption

  // tell ORM how to store UUIDs in the database
  implicit val uuidColumnType = MappedColumnType.base[Uuid, String](to, from)

  // tell Argonaut how to serialize/de-serialize UUIDs to/from JSON strings
  implicit val encode = jencode1(to)
  implicit val decode = DecodeJson[Uuid](cursor => {
    // Non-string JSON fails before parsing; a parse error becomes a decode failure carrying the
    // exception message and cursor history.
    cursor.as[String].flatMap(str => 
      DecodeResult(\/.fromTryCatchThrowable[Uuid, IllegalArgumentException](from(str))
                   .leftMap(exc => (exc.getMessage, cursor.history)))
    )
  })

  // tell http4s how to serialize/de-serialize UUIDs
  // to/from HTTP request and response bodies
  implicit val entityEncoder = jsonEncoderOf[Uuid]
  implicit val entityDecoder = jsonOf[Uuid]
}
