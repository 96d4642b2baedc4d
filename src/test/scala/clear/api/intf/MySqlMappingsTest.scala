/*
 * Runs the Slick column mappings for Uuid, YmdDate, WorkArea and ChartType, and the plain SQL
 * readers for CodeSummaryItem and single values, against a live MariaDB. Each test drops and
 * recreates its table within one session, inserts rows and reads them back. It then stores a bad
 * value with raw SQL to show how reading that column fails.
 */
package clear.api.intf

import clear.api.intf.frontend._
import org.junit.Assert._
import org.junit.Test

import scala.slick.driver.MySQLDriver.simple._
import scala.slick.jdbc.StaticQuery.interpolation
import scala.util.Try

/** Runs the library's Slick mappings against the MariaDB server that stubs/setup.sh starts. */
class MySqlMappingsTest {
  /**
   * The TESTDBURL system property, when set, replaces the local default URL.
   */
  val db = Database.forURL(System.getProperty("TESTDBURL", "jdbc:mariadb://localhost:3306/cleartest"),
    user = "clear", password = "clear", driver = "org.mariadb.jdbc.Driver")

  /**
   * A four-column table typed with the library's mapped column types, so storing and filtering go
   * through their implicit mappers.
   */
  class Charts(tag: Tag) extends Table[(Uuid, YmdDate, WorkArea, ChartType)](tag, "charts") {
    def id = column[Uuid]("id")
    def day = column[YmdDate]("day")
    def area = column[WorkArea]("area")
    def chart = column[ChartType]("chart")
    def * = (id, day, area, chart)
  }
  val charts = TableQuery[Charts]

  @Test def liftedColumnsStoreAndSelect(): Unit = db.withSession { implicit session =>
    // Dropping the table first lets the test run again after an earlier run left it behind.
    sqlu"drop table if exists charts".execute
    charts.ddl.create
    val rows = List(
      (Uuid(java.util.UUID.randomUUID), YmdDate(2016, 3, 1), DXI10: WorkArea, FaceSheet: ChartType),
      (Uuid(java.util.UUID.randomUUID), YmdDate(2016, 12, 31), HCPCS, PhysiciansNotes))
    charts ++= rows
    assertEquals(rows.toSet, charts.list.toSet)
    // Filtering on id and on day shows that equality comparisons on the mapped types are
    // translated into SQL.
    assertEquals(List(rows(1)), charts.filter(_.id === rows(1)._1).list)
    assertEquals(List(rows(0)), charts.filter(_.day === YmdDate(2016, 3, 1)).list)

    // WorkArea doesn't recognize the lowercase value dx, so reading the row fails with
    // NoSuchElementException rather than giving a row.
    sqlu"update charts set area = 'dx' where id = ${rows(0)._1.value.toString}".execute
    assertTrue(Try(charts.filter(_.id === rows(0)._1).list).failed.get.isInstanceOf[NoSuchElementException])
    // EM is a valid area, so only the unknown chart value fails, and it fails with MatchError: the
    // two mappings report bad data with different exceptions.
    sqlu"update charts set area = 'EM', chart = 'Scan' where id = ${rows(1)._1.value.toString}".execute
    assertTrue(Try(charts.filter(_.id === rows(1)._1).list).failed.get.isInstanceOf[MatchError])
  }

  @Test def plainRowsAreRead(): Unit = db.withSession { implicit session =>
    sqlu"drop table if exists code_summary".execute
    // select * returns the columns in this order, and the CodeSummaryItem reader below must match
    // it.
    sqlu"""create table code_summary (area varchar(20), code varchar(20), client_mnemonic varchar(20),
      mod1 varchar(4), mod2 varchar(4), mod3 varchar(4), mod4 varchar(4), charge_code varchar(20),
      description varchar(80), reject_reason varchar(80), qty int, date date, provider varchar(40),
      midlevel varchar(40), reason varchar(40), qa_disagree int, qa_note varchar(80), icd9dx varchar(20),
      icd9dx_desc varchar(80), icd10pcs varchar(20), billing_provider varchar(40), secondary_provider varchar(40),
      resident_provider varchar(40), shared boolean, patient_status_uid int, patient_status varchar(40),
      patient_code varchar(20), icd10pcs_desc varchar(80), event_dos varchar(20))""".execute
    // Interpolated values become bind parameters, so the Int and Boolean are sent as SQL values.
    val (area, code, day, qty, shared, statusUid) = ("CPT", "99284", "2016-03-01", 2, true, 7)
    sqlu"""insert into code_summary values ($area, $code, 'MNE', '25', null, null, null, 'CC1', 'ED visit',
      null, $qty, $day, 'Dr A', 'PA B', 'Principal', 2, 'note', '786.50', 'chest pain', null,
      'Dr Bill', 'Dr Sec', null, $shared, $statusUid, 'Admitted', 'A1', null, '2016-03-01')""".execute
    // A row with only three columns set checks that NULLs read as None and that qa_disagree reads
    // as a plain Int.
    sqlu"""insert into code_summary (area, code, qa_disagree) values ('EM', 'X', 0)""".execute

    val items = sql"select * from code_summary order by code".as[CodeSummaryItem].list
    // The flat columns are regrouped on reading: billing, secondary and resident provider plus
    // shared go into Providers, and status uid, status and code go into PatientStatusCode.
    assertEquals(CodeSummaryItem(CPT, "99284", Some("MNE"), Some("25"), None, None, None, Some("CC1"), Some("ED visit"),
      None, Some(2), Some(YmdDate(2016, 3, 1)), Some("Dr A"), Some("PA B"), Some("Principal"), 2, Some("note"),
      Some("786.50"), Some("chest pain"), None, Providers(Some("Dr Bill"), Some("Dr Sec"), None, Some(true)),
      PatientStatusCode(Some(7), Some("Admitted"), Some("A1")), None, Some("2016-03-01")), items(0))
    assertEquals(CodeSummaryItem(EM, "X", None, None, None, None, None, None, None, None, None, None, None, None,
      None, 0, None, None, None, None, Providers(None, None, None, None), PatientStatusCode(None, None, None),
      None, None), items(1))

    assertEquals(List(YmdDate(2016, 3, 1)), sql"select date from code_summary where code = $code".as[YmdDate].list)
    // Reading as Option[YmdDate] turns a NULL date into None.
    assertEquals(List(None), sql"select date from code_summary where code = 'X'".as[Option[YmdDate]].list)
    assertEquals(List(CPT), sql"select area from code_summary where code = $code".as[WorkArea].list)
    // Coding isn't a WorkArea name, so the single-value reader fails the same way the lifted
    // mapping did.
    sqlu"update code_summary set area = 'Coding' where code = 'X'".execute
    assertTrue(Try(sql"select area from code_summary where code = 'X'".as[WorkArea].list).failed.get
      .isInstanceOf[NoSuchElementException])
  }
}
