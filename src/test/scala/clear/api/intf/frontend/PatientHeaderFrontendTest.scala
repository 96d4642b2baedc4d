/*
 * Checks that PatientHeaderFrontend nests the header's fields under a header key: dates take
 * YmdDate's JSON form, booleans are JSON booleans and absent strings are null. Its own flags, such
 * as suppress_profee, sit beside the header at the top level.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import clear.Bodies
import clear.api.intf.YmdDate
import org.junit.Assert._
import org.junit.Test

class PatientHeaderFrontendTest {
  @Test def headerKeysGoUnderHeader(): Unit = {
    val header = PatientHeader(Some(YmdDate(2016, 3, 1)), None, Some(true), None, None,
      None, None, Some(false), None, None, None, None, Some("home"), None)
    val json = Parse.parseOption(Bodies.write(PatientHeaderFrontend(header, true, false, true))).get
    val h = json.field("header").get
    assertEquals(Some(YmdDate(2016, 3, 1).asJson), h.field("injury_date"))
    assertEquals(Some(jTrue), h.field("admitted"))
    assertEquals(Some(jFalse), h.field("emergency"))
    assertEquals(Some(jString("home")), h.field("disch_disp"))
    assertEquals(Some(jNull), h.field("transfer_dest"))
    assertEquals(Some(jTrue), json.field("suppress_profee"))
  }
}
