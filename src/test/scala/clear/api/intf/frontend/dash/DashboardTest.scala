/*
 * Checks the dashboard contract. A full DashboardFilter must decode, with each section's choices
 * read by name, and a Volume row must encode with capitalized count keys and null for missing
 * counts. Every choice type must read back its own names and reject near misses, so an unknown or
 * differently cased name fails instead of falling back to a default.
 */
package clear.api.intf.frontend.dash

import argonaut._, Argonaut._
import clear.Bodies
import clear.api.intf.YmdDate
import org.junit.Assert._
import org.junit.Test

import scala.util.Try

class DashboardTest {
  @Test def filtersInRowsOut(): Unit = {
    // A full payload with every section filled; to_date and payRollCsv are left out.
    val filter = Bodies.read[DashboardFilter]("""{"from_date":{"y":2016,"m":1,"d":1},"date_type":"BillEntryDate",
      "work_items":[7,8],"label_format":"%Y-%m","group_by":"YearMonth","csv":false,
      "suspends":{"age":"AtLeast30","reasons":["docs"],"providers":[]},
      "productivity":{"provider_types":["Physician","MidLevel"],"rvu":"TotalRvu","providers":["Dr A"]},
      "downcodes":{"downcode_types":["em"],"providers":[],"downcode_group_by":"GroupDowncodeReason"},
      "acuity":{"payers":[],"acuity_group_by":"Facility","levels":["5"],"dispositions":[],"providers":[]},
      "coders":["ann"],"start":20}""")
    assertEquals((Some(YmdDate(2016, 1, 1)), None, BillEntryDate, List(7, 8), YearMonth),
      (filter.from_date, filter.to_date, filter.date_type, filter.work_items, filter.group_by))
    assertEquals(Some(SuspendsFilter(Some(AtLeast30), List("docs"), Nil)), filter.suspends)
    assertEquals(Some(ProductivityFilter(List(Physician, MidLevel), TotalRvu, List("Dr A"))), filter.productivity)
    assertEquals(Some(DowncodesFilter(List("em"), Nil, GroupDowncodeReason)), filter.downcodes)
    assertEquals(Some(AcuityFilter(Nil, Facility, List("5"), Nil, Nil)), filter.acuity)
    // Keys absent from the payload, like payRollCsv, decode as None.
    assertEquals((Some(List("ann")), Some(20), None), (filter.coders, filter.start, filter.payRollCsv))

    val row = Parse.parseOption(Bodies.write(Volume(Some(3), Some(2), None, None, None, None, Some("North"),
      Some(YmdDate(2016, 1, 1)), Some("Jan")))).get
    // Counts use capitalized keys such as Registered, while labels such as facility_name use
    // snake_case.
    assertEquals(Some(jNumber(3)), row.field("Registered"))
    assertEquals(Some(jString("North")), row.field("facility_name"))
    assertEquals(Some(jNull), row.field("Suspended"))
  }

  @Test def choicesReadOnlyTheirOwnNames(): Unit = {
    for (d <- List[DateType](DateOfService, BillEntryDate, AdmitDate)) {
      assertEquals(d, Bodies.read[DateType](Bodies.write(d)))
      // A date type's columnName is its case name, so renaming a case also changes its columnName.
      assertEquals(d.toString, d.columnName)
    }
    for (g <- List[GroupBy](YMD, YearMonth)) assertEquals(g, Bodies.read[GroupBy](Bodies.write(g)))
    for (g <- List[AcuityGroupBy](EMLevel, Facility, Monthly)) assertEquals(g, Bodies.read[AcuityGroupBy](Bodies.write(g)))
    assertEquals(Under30, Bodies.read[SuspendAge](Bodies.write[SuspendAge](Under30)))
    assertEquals(AverageRvu, Bodies.read[RvuType](Bodies.write[RvuType](AverageRvu)))
    assertEquals(GroupDowncodeDate, Bodies.read[DowncodeGroupBy](Bodies.write[DowncodeGroupBy](GroupDowncodeDate)))
    assertEquals(MidLevel, Bodies.read[ProviderType](Bodies.write[ProviderType](MidLevel)))
    // Names must match exactly: wrong case, unknown names and non-string JSON all fail.
    assertTrue(Try(Bodies.read[DateType](""""dateofservice"""")).isFailure)
    assertTrue(Try(Bodies.read[GroupBy](""""Daily"""")).isFailure)
    assertTrue(Try(Bodies.read[AcuityGroupBy](""""monthly"""")).isFailure)
    assertTrue(Try(Bodies.read[SuspendAge](""""Over30"""")).isFailure)
    assertTrue(Try(Bodies.read[RvuType]("1")).isFailure)
    assertTrue(Try(Bodies.read[DowncodeGroupBy](""""GroupDowncodeLevel"""")).isFailure)
    assertTrue(Try(Bodies.read[ProviderType](""""Nurse"""")).isFailure)
  }
}
