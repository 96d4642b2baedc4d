/*
 * Defines a closed set of report kinds, each a case object with a filename prefix, plus JSON and
 * http4s body codecs. Encoding writes the object's name as a JSON string, and decoding maps a
 * string back through the extractor, so the two stay symmetric only while every object is listed
 * there.
 */
package clear.api.intf

import org.http4s.argonaut._

import argonaut._
import Argonaut._

object ReportType {
  /**
   * A case object's toString is its name, so PivotLinkIu encodes as "PivotLinkIu".
   */
  implicit def encode: EncodeJson[ReportType] = jencode1[ReportType, String](_.toString)
  /**
   * Non-string JSON fails in as[String]; an unknown string fails with its value and the cursor
   * history.
   */
  implicit def decode: DecodeJson[ReportType] = DecodeJson(c => c.as[String].flatMap {
    case ReportType(t) => DecodeResult.ok(t)
    case bad => DecodeResult.fail(s"Bad report type $bad", c.history)
  })

  /**
   * Argonaut-backed http4s body codecs built from the JSON ones above.
   */
  implicit val entityEncoder = jsonEncoderOf[ReportType]
  implicit val entityDecoder = jsonOf[ReportType]

  /**
   * Exact, case-sensitive match, so "abs" or an empty string yields None.
   */
  def unapply(key: String): Option[ReportType] = key match {
    case "ABS" => Some(ABS)
    case "ABSwithoutCPT" => Some(ABSwithoutCPT)
    case "BAR" => Some(BAR)
    case "PhysicianBAR" => Some(PhysicianBAR)
    case "PBR" => Some(PBR)
    case "HRM_DFT" => Some(HRM_DFT)
    case "HRM_PROV" => Some(HRM_PROV)
    case "UMMC_CHG" => Some(UMMC_CHG)
    case "UMMC_PRO" => Some(UMMC_PRO)
    case "SkagitHL7" => Some(SkagitHL7)
    case "CascadeHL7" => Some(CascadeHL7)
    case "MediservRecon" => Some(MediservRecon)
    case "MediservExport" => Some(MediservExport)
    case "PivotLink" => Some(PivotLink)
    case "PivotLinkIu" => Some(PivotLinkIu)
    case "PivotLinkSip" => Some(PivotLinkSip)
    case "PivotLinkSturdy" => Some(PivotLinkSturdy)
    case _ => None
  }
}
sealed trait ReportType {
  /**
   * Prefixes are not unique: BAR, SkagitHL7 and CascadeHL7 all give "BAR", so a prefix cannot
   * recover the type.
   */
  def filenamePrefix: String
}

case object ABS extends ReportType {
  def filenamePrefix = "ABS"
}

case object ABSwithoutCPT extends ReportType {
  def filenamePrefix = "ABS"
}

case object BAR extends ReportType {
  def filenamePrefix = "BAR"
}

case object PhysicianBAR extends ReportType {
  def filenamePrefix = "PhysicianBAR"
}

case object PBR extends ReportType {
  def filenamePrefix = "PBR"
}

case object HRM_DFT extends ReportType {
  def filenamePrefix = "HRM_DFT"
}

case object HRM_PROV extends ReportType {
  def filenamePrefix = "HRM_PROV"
}

case object UMMC_CHG extends ReportType {
  def filenamePrefix = "_CHG"
}

case object UMMC_PRO extends ReportType {
  def filenamePrefix = "_PRO"
}

case object SkagitHL7 extends ReportType {
  def filenamePrefix = "BAR"
}

case object CascadeHL7 extends ReportType {
  def filenamePrefix = "BAR"
}

case object MediservRecon extends ReportType {
  def filenamePrefix = "_RECON"
}

case object MediservExport extends ReportType {
  def filenamePrefix = "_EXPORT"
}

/**
 * All four PivotLink variants share this prefix.
 */
case object PivotLink extends ReportType {
  def filenamePrefix = "_PIVOTLINK"
}

case object PivotLinkIu extends ReportType {
  def filenamePrefix = "_PIVOTLINK"
}

case object PivotLinkSip extends ReportType {
  def filenamePrefix = "_PIVOTLINK"
}

case object PivotLinkSturdy extends ReportType {
  def filenamePrefix = "_PIVOTLINK"
}
