/*
 * Checks the coding screen payloads. CPT, diagnosis and E/M events must decode from the nested
 * JSON the frontend sends. A code summary must encode its items flat, with the grouped fields
 * spread back out. Diagnosis events sort by reason rank, then by id, and the sort cases pin down
 * the order any change to those orderings must keep.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import clear.Bodies
import clear.api.intf.YmdDate
import org.junit.Assert._
import org.junit.Test

class CodingScreenTest {
  @Test def eventsAreReadAsTheFrontendSendsThem(): Unit = {
    // Dates arrive as y/m/d objects, and each event is split into pro, detail and provider
    // sub-objects.
    val cpt = Bodies.read[CptEventProFrontend]("""{"cptPro":{"qa_disagree":0,"qa_note":"ok"},
      "cptProDetail":{"encounter_uid":5,"procedure_num":"99284","procedure_qty":1,"procedure_date":{"y":2016,"m":3,"d":1},
        "work_item_uid":7,"specialist":0},
      "cptProEventProvider":{"billing_provider":"Dr A"}}""")
    assertEquals(Some("ok"), cpt.cptPro.qa_note)
    assertEquals(("99284", Some(YmdDate(2016, 3, 1)), 7), (cpt.cptProDetail.procedure_num, cpt.cptProDetail.procedure_date, cpt.cptProDetail.work_item_uid))
    assertEquals(Some("Dr A"), cpt.cptProEventProvider.billing_provider)

    val dx = Bodies.read[DxEventFrontend]("""{"work_item_uid":7,"encounter_uid":5,"dx_num":"R07.9","dx_reason":"Principal","qa_disagree":1}""")
    // Absent keys decode as None, so only the ids, code, reason and qa_disagree need to be sent.
    assertEquals(DxEventFrontend(None, 7, 5, "R07.9", None, Some("Principal"), 1, None, None, None, None), dx)

    val em = Bodies.read[EmEventProFrontend]("""{"proQANotes":{"qa_disagree":0},
      "proEmEventDetail":{"encounter_uid":5,"em_level":"99284","em_downcode":0,"shared":1,"work_item_uid":7},
      "proEmEventProvider":{}}""")
    assertEquals(("99284", 1), (em.proEmEventDetail.em_level, em.proEmEventDetail.shared))
    // Without proEmEventDetail the read fails, so that part is required, while an empty provider
    // object is enough.
    assertTrue(scala.util.Try(Bodies.read[EmEventProFrontend]("""{"proQANotes":{"qa_disagree":0}}""")).isFailure)
  }

  @Test def codeSummaryFlattensItsGroups(): Unit = {
    val item = CodeSummaryItem(CPT, "99284", None, Some("25"), None, None, None, None, None, None, Some(1),
      Some(YmdDate(2016, 3, 1)), None, None, None, 2, None, None, None, None,
      Providers(Some("Dr Bill"), None, Some("Dr Res"), Some(true)), PatientStatusCode(Some(7), Some("Admitted"), Some("A1")),
      None, None)
    val json = Parse.parseOption(Bodies.write(CodeSummary(List(item), Nil, shared = false))).get
    // The item passed first lands in the tech array, and the second list, empty here, is written
    // as profee.
    val tech = json.field("tech").flatMap(_.array).get.head
    assertEquals(Some(jString("CPT")), tech.field("area"))
    // qa_disagree is an Int but goes out as a boolean: 2 becomes true and 0 becomes false.
    assertEquals(Some(jTrue), tech.field("qa_disagree"))
    assertEquals(Some(jString("Dr Bill")), tech.field("billing_provider"))
    assertEquals(Some(jString("Dr Res")), tech.field("resident_provider"))
    assertEquals(Some(jTrue), tech.field("shared"))
    assertEquals(Some(jString("Admitted")), tech.field("patient_status"))
    assertEquals(Some(jString("A1")), tech.field("patient_code"))
    // The status uid is read from the database but not written out.
    assertEquals(None, tech.field("patient_status_uid"))
    assertEquals(Some(jFalse), CodeSummaryItem.encode(item.copy(qa_disagree = 0)).field("qa_disagree"))
    assertEquals(Some(jEmptyArray), json.field("profee"))
  }

  @Test def diagnosesSortByReasonRankThenId(): Unit = {
    def dx(id: Option[Int], reason: Option[String]) = DxEventFrontend(id, 7, 5, "R07.9", None, reason, 0, None, None, None, None)
    val sorted = List(dx(Some(1), None), dx(Some(9), Some("Other")), dx(Some(4), Some("Additional")),
      dx(Some(3), Some("Additional")), dx(Some(2), Some("Principal")), dx(None, Some("Additional")), dx(Some(8), Some("Admitting"))).sorted
    // Traced: Admitting (8), Principal (2), Additional with ids None, 3, 4, then Other (9), then
    // no reason (1); a missing id sorts before any id within its rank.
    assertEquals(List(8, 2, 0, 3, 4, 9, 1), sorted.map(_.id.getOrElse(0)))

    def newDx(id: Option[Int], reason: Option[String]) =
      NewDxEventFrontend(id, 7, 5, "R07.9", None, reason, 0, None, None, None, None, None)
    val sortedNew = List(newDx(Some(5), None), newDx(Some(6), Some("Principal")), newDx(Some(2), Some("Principal")),
      newDx(Some(1), Some("x")), newDx(None, Some("Admitting"))).sorted
    // The new event type keeps the same ranks, and an unknown reason such as x sorts after
    // Principal but before no reason.
    assertEquals(List(0, 2, 6, 1, 5), sortedNew.map(_.id.getOrElse(0)))
  }
}
