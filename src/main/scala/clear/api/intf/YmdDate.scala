/*
 * Holds a calendar date as year, month and day, formats it in several fixed layouts, and converts
 * it to a Timestamp at midnight. The companion parses dashed text and supplies JSON, HTTP and
 * Slick mappings that all store the same dashed string, so toString and fromString must stay
 * inverses.
 */
package clear.api.intf

import java.sql.Timestamp
import java.time.temporal.ChronoUnit

import argonaut._
import org.http4s.argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}
import org.joda.time.DateTime

import scala.slick.driver.MySQLDriver.simple._
import scala.slick.jdbc.GetResult

case class YmdDate(y: Int, m: Int, d: Int) {
  override def toString: String = f"$y%04d-$m%02d-$d%02d"

  def asSqlDateTime: String = s"$toString 00:00:00"

  /**
   * Only the last two year digits are kept, e.g. YmdDate(2007, 3, 9) gives "030907".
   */
  def asMMDDYY: String = f"$m%02d$d%02d${y % 100}%02d"

  /**
   * Month and day stay unpadded, so 2007-03-09 gives "3/9/07".
   */
  def asSlashedMDYY: String = f"$m/$d/${y % 100}%02d"

  def asMMDDYYYY: String = f"$m%02d$d%02d$y%04d"

  def asYYYYMMDD: String = f"$y%04d$m%02d$d%02d"

  def asSlashedMdy: String = f"$m%02d/$d%02d/$y%04d"

  def asSlashedMMDDYY: String = f"$m%02d/$d%02d/${y % 100}%02d"

  def asTimestamp =
    new Timestamp(new DateTime().withYear(y).withMonthOfYear(m).withDayOfMonth(d).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).getMillis()) // scalastyle:ignore line.size.limit

  def >=(other: YmdDate): Boolean = {
    // Compares year, then month, then day; equal dates return true.
    y > other.y || (y == other.y && (m > other.m || (m == other.m && d >= other.d)))
  }
}

object YmdDate {
  import java.time.LocalDate

  def fromString(s: String): YmdDate = {
    // Input needs exactly three dash-separated parts, or a MatchError is thrown.
    val Array(y, m, d) = s.split('-')
    YmdDate(y.toInt, m.toInt, d.toInt)
  }

  implicit val codec: CodecJson[YmdDate] = CodecJson.casecodec3(YmdDate.apply, YmdDate.unapply)("y", "m", "d")

  implicit val entityEncoder: EntityEncoder[YmdDate] = jsonEncoderOf[YmdDate]
  implicit val entityDecoder: EntityDecoder[YmdDate] = jsonOf[YmdDate]

  implicit val ymdColumnType = MappedColumnType.base[YmdDate, String](
    { ymd => ymd.toString },
    { s => fromString(s) }
  )

  implicit val ymdResult =
    GetResult(r => YmdDate.fromString(r.nextString))

  implicit val ymdOptionResult =
    GetResult(r => r.nextStringOption.map(YmdDate.fromString))

  def differenceInDays(startDate: YmdDate, endDate: YmdDate): Long = {
    val javaStart = LocalDate.of(startDate.y, startDate.m, startDate.d)
    val javaEnd = LocalDate.of(endDate.y, endDate.m, endDate.d)
    // Result is negative when endDate is earlier, e.g. 2020-02-28 to 2020-03-01 gives 2.
    javaStart.until(javaEnd, ChronoUnit.DAYS)
  }

  def now: YmdDate = {
    val javaToday = LocalDate.now
    YmdDate(javaToday.getYear, javaToday.getMonthValue, javaToday.getDayOfMonth)
  }
}
