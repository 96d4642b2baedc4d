/*
 * A fixed set of work areas, each with a numeric sequence, is stored and sent as its object name:
 * JSON output, Slick columns and raw SQL rows all use toString, which unapply maps back.
 */
package clear.api.intf.frontend

import argonaut.Argonaut._
import argonaut._
import org.http4s.EntityEncoder
import org.http4s.argonaut._

import scala.slick.driver.MySQLDriver.simple._
import scala.slick.jdbc.GetResult

sealed trait WorkArea {def sequence: Int}
object WorkArea{
  /**
   * Encodes as a bare JSON string, e.g. CPT becomes "CPT".
   */
  implicit def encode: EncodeJson[WorkArea] = jencode1((x: WorkArea) => x.toString)
  implicit val entityEncoder: EntityEncoder[WorkArea] = jsonEncoderOf[WorkArea]
  /**
   * Matching is exact and case-sensitive, so "cpt" yields None; also usable as an extractor in
   * patterns.
   */
  def unapply(s: String): Option[WorkArea] = s match {
    case "EM" => Some(EM)
    case "CPT" => Some(CPT)
    case "Specialist" => Some(Specialist)
    case "SPECIAL" => Some(SPECIAL)
    case "DXvol3" => Some(DXvol3)
    case "DX" => Some(DX)
    case "DXI10" => Some(DXI10)
    case "DXI10PCS" => Some(DXI10PCS)
    case "CDI" => Some(CDI)
    case "PQRS" => Some(PQRS)
    case "HCPCS" => Some(HCPCS)
    case _ => None
  }
  /**
   * An unrecognised stored string, here or in workAreaResult, throws NoSuchElementException from
   * get.
   */
  implicit val workAreaColumnType = MappedColumnType.base[WorkArea, String](
    e => e.toString,
    s => WorkArea.unapply(s).get
  )
  implicit val workAreaResult = GetResult(r => WorkArea.unapply(r.nextString).get)
}
case object EM extends WorkArea {def sequence = 10}
case object CPT extends WorkArea {def sequence = 20}
case object Specialist extends WorkArea {def sequence = 25}
/**
 * DXvol3 and DXI10PCS share sequence 0, so sequence alone does not identify an area.
 */
case object DXvol3 extends WorkArea {def sequence = 0}
case object DXI10PCS extends WorkArea {def sequence = 0}
case object SPECIAL extends WorkArea {def sequence = 30}
case object DX extends WorkArea {def sequence = 40}
case object DXI10 extends WorkArea {def sequence = 50}
case object PQRS extends WorkArea {def sequence = 60}
case object HCPCS extends WorkArea {def sequence = 70}
case object CDI extends WorkArea {def sequence = 80}
