/*
 * Checks each ReportType's name lookup, JSON round trip and file name prefix, and that a ReconRow
 * writes exactly its five keys and reads back unchanged.
 */
package clear.api.intf.reports

import argonaut._, Argonaut._
import clear.Bodies
import clear.api.intf._
import org.junit.Assert._
import org.junit.Test

import scala.util.Try

class ReportsTest {
  val all = List[ReportType](ABS, ABSwithoutCPT, BAR, PhysicianBAR, PBR, HRM_DFT, HRM_PROV, UMMC_CHG, UMMC_PRO,
    SkagitHL7, CascadeHL7, MediservRecon, MediservExport, PivotLink, PivotLinkIu, PivotLinkSip, PivotLinkSturdy)

  @Test def reportTypesByName(): Unit = {
    for (t <- all) {
      assertEquals(Some(t), ReportType.unapply(t.toString))
      assertEquals(t, Bodies.read[ReportType](Bodies.write(t)))
    }
    // Lookup is exact and case-sensitive, so lowercase and empty names give None.
    assertEquals(None, ReportType.unapply("bar"))
    assertEquals(None, ReportType.unapply(""))
    assertTrue(Try(Bodies.read[ReportType](""""HL7"""")).isFailure)
    // Several types share a prefix, e.g. both ABS types give ABS and both HL7 types give BAR, so
    // the prefix alone can't tell them apart.
    assertEquals(List("ABS", "ABS", "BAR", "PhysicianBAR", "PBR", "HRM_DFT", "HRM_PROV", "_CHG", "_PRO", "BAR", "BAR",
      "_RECON", "_EXPORT", "_PIVOTLINK", "_PIVOTLINK", "_PIVOTLINK", "_PIVOTLINK"), all.map(_.filenamePrefix))
  }

  @Test def reportRowsAreWritten(): Unit = {
    val row = ReconRow("FIN1", "North", YmdDate(2016, 3, 1), "Suspended", None)
    val json = Parse.parseOption(Bodies.write(row)).get
    assertEquals(Set("fin", "facility", "dos", "status", "suspendReason"), json.objectFieldsOrEmpty.toSet)
    assertEquals(row, Bodies.read[ReconRow](Bodies.write(row)))
  }
}
