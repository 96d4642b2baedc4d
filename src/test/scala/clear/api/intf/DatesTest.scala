/*
 * Pins down YmdDate parsing, formatting, ordering and day arithmetic, HourMinute and Uuid
 * extraction, and the JSON form of SQL timestamps, using the implicit instances from
 * JsonEncoderInstances. Each test builds its values directly and compares them with fixed expected
 * strings or numbers.
 */
package clear.api.intf

import argonaut._, Argonaut._
import clear.api.intf.JsonEncoderInstances._
import org.junit.Assert._
import org.junit.Test

import scala.util.Try

class DatesTest {
  @Test def ymdDates(): Unit = {
    val d = YmdDate.fromString("2005-03-07")
    assertEquals(YmdDate(2005, 3, 7), d)
    // Traces 2005-03-07 through each formatter, showing which ones pad with zeros and which drop
    // the century or the leading zeros.
    assertEquals(List("2005-03-07", "2005-03-07 00:00:00", "030705", "3/7/05", "03072005", "20050307", "03/07/2005", "03/07/05"),
      List(d.toString, d.asSqlDateTime, d.asMMDDYY, d.asSlashedMDYY, d.asMMDDYYYY, d.asYYYYMMDD, d.asSlashedMdy, d.asSlashedMMDDYY))
    // A date with too few parts fails with MatchError; a non-numeric month fails with
    // NumberFormatException.
    assertTrue(Try(YmdDate.fromString("2005-03")).failed.get.isInstanceOf[MatchError])
    assertTrue(Try(YmdDate.fromString("2005-Mar-07")).failed.get.isInstanceOf[NumberFormatException])

    assertTrue(d >= d && YmdDate(2006, 1, 1) >= d && YmdDate(2005, 4, 1) >= d && YmdDate(2005, 3, 8) >= d)
    assertFalse(d >= YmdDate(2005, 3, 8) || d >= YmdDate(2005, 4, 1) || d >= YmdDate(2006, 1, 1))
    // 2016 is a leap year, so a full year spans 366 days; the result is the second date minus the
    // first, so an earlier second date gives -6.
    assertEquals(366L, YmdDate.differenceInDays(YmdDate(2016, 1, 1), YmdDate(2017, 1, 1)))
    assertEquals(-6L, YmdDate.differenceInDays(d, YmdDate(2005, 3, 1)))
    val midnight = new org.joda.time.DateTime(d.asTimestamp.getTime)
    // asTimestamp is local midnight, so the hour and the millisecond of the day are both zero.
    assertEquals((2005, 3, 7, 0, 0), (midnight.getYear, midnight.getMonthOfYear, midnight.getDayOfMonth, midnight.getHourOfDay, midnight.getMillisOfDay))
    assertEquals(java.time.LocalDate.now.toString, YmdDate.now.toString)
  }

  @Test def hoursAndMinutes(): Unit = {
    assertEquals(Some(HourMinute(9, 5)), HourMinute.unapply("0905"))
    // Only the last four characters are used and the minute isn't range checked, so x0975 gives
    // minute 75.
    assertEquals(Some(HourMinute(9, 75)), HourMinute.unapply("x0975"))
    assertEquals(None, HourMinute.unapply("9:05"))
    assertEquals(None, HourMinute.unapply(null: String))
    assertEquals("09:05", HourMinute(9, 5).asSqlTime)
  }

  @Test def uuids(): Unit = {
    val u = java.util.UUID.randomUUID
    assertEquals(Some(Uuid(u)), Uuid.unapply(u.toString))
    assertEquals(None, Uuid.unapply("not-a-uuid"))
    assertEquals(Some(Uuid(u)), Parse.decodeOption[Uuid](Uuid(u).asJson.nospaces))
    assertEquals(None, Parse.decodeOption[Uuid](""""12345""""))
    assertNotEquals(new UuidGen {}.newUuid(), new UuidGen {}.newUuid())
  }

  @Test def timestamps(): Unit = {
    val ts = new java.sql.Timestamp(new org.joda.time.DateTime(2016, 3, 1, 10, 20, 30, 456).getMillis)
    assertEquals(jString("2016-03-01T10:20:30"), ts.asJson)
    // Encoding drops milliseconds, so decoding gives a time 456 ms earlier; a string without
    // seconds or the T separator doesn't decode.
    assertEquals(Some(new java.sql.Timestamp(ts.getTime - 456)), Parse.decodeOption[java.sql.Timestamp](ts.asJson.nospaces))
    assertEquals(None, Parse.decodeOption[java.sql.Timestamp](""""2016-03-01 10:20"""""))
  }
}
