/*
 * Maps a closed set of chart kinds to and from their names for a Slick MySQL column, Argonaut JSON
 * and http4s bodies; a case object's toString is its name, which matchString reads back.
 */
package clear.api.intf

import argonaut.Argonaut.jencode1
import argonaut.DecodeResult
import argonaut.{DecodeJson, EncodeJson, HCursor}
import org.http4s.argonaut.{jsonEncoderOf, jsonOf}
import org.http4s.{EntityDecoder, EntityEncoder}
import slick.driver.MySQLDriver.simple._

sealed trait ChartType
case object FaceSheet extends ChartType
case object EncounterSummary extends ChartType
case object NursesNotes extends ChartType
case object PhysiciansNotes extends ChartType
case object Other extends ChartType

object ChartType {
  /**
   * Partial: applying it to an unknown name throws MatchError, which is what the column reader
   * does on a bad stored value.
   */
  val matchString: PartialFunction[String, ChartType] = {
    case "FaceSheet" => FaceSheet
    case "EncounterSummary" => EncounterSummary
    case "NursesNotes" => NursesNotes
    case "PhysiciansNotes" => PhysiciansNotes
    case "Other" => Other
  }

  implicit val chartTypeColumnType = MappedColumnType.base[ChartType, String](
    e => e.toString,
    s => matchString(s)
  )

  implicit def encode: EncodeJson[ChartType] =
    jencode1((c: ChartType) => c.toString)

  implicit def decode: DecodeJson[ChartType] =
    DecodeJson[ChartType]((c: HCursor) =>
      c.as[String].flatMap(key =>
        matchString.lift(key) match {
          case Some(t) => DecodeResult.ok(t)
          // The lifted lookup turns an unknown name such as "Labs" into a decode failure carrying
          // the cursor history rather than an exception.
          case None => DecodeResult.fail(s"Bad ChartType $key", c.history)
        }
      ))

  implicit val entityEncoder: EntityEncoder[ChartType] = jsonEncoderOf[ChartType]
  implicit val entityDecoder: EntityDecoder[ChartType] = jsonOf[ChartType]
}
