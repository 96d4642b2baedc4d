/*
 * Checks that admin payloads decode from the frontend's JSON: user accounts with roles as [id,
 * name] pairs, provider records with optional fields left out, and search filters. It also checks
 * that each ProviderType name maps to its type and to a fixed type id.
 */
package clear.api.intf.frontend

import clear.Bodies
import org.junit.Assert._
import org.junit.Test

class AdminTest {
  @Test def accountAndSearchPayloadsAreRead(): Unit = {
    assertEquals(UserInfo(Some(3), "ann@clear.test", "Ann", "Lee", true, List((1, "coder"), (2, "qa")), List("dash")),
      Bodies.read[UserInfo]("""{"id":3,"email_address":"ann@clear.test","first_name":"Ann","last_name":"Lee",
        "active":true,"roles":[[1,"coder"],[2,"qa"]],"features":["dash"]}"""))
    // The missing middle name and trailing optional fields decode as None, and provider_type is
    // read by name.
    assertEquals(ProviderInfo(9, 7, "Ann", None, "Lee", Some(123), "Dr Lee", "LEE", "lee@clear.test", NP, None, None, false),
      Bodies.read[ProviderInfo]("""{"provider_id":9,"wi_id":7,"firstname":"Ann","lastname":"Lee","npi":123,
        "display_name":"Dr Lee","provider_lov":"LEE","provider_email":"lee@clear.test","provider_type":"NP","active":false}"""))
    val search = Bodies.read[SearchFilters]("""{"work_item_uid":7,"status":["open"],"fin":"FIN1","susp_reason":[],
      "em_pro":["99284"],"em_fac":[],"start":40}""")
    assertEquals((Some(7), List("open"), Some("FIN1"), None, List("99284"), Some(40)),
      (search.work_item_uid, search.status, search.fin, search.name, search.em_pro, search.start))
  }

  @Test def providerTypesMatchTheirNames(): Unit = {
    val types = List(MD, DO, RES, NP, PA, Scribe, Other)
    // matchString is a partial function keyed on exact names, so lowercase md is outside its
    // domain.
    assertEquals(types, List("MD", "DO", "RES", "NP", "PA", "Scribe", "Other").map(ProviderType.matchString))
    // Each type maps to a fixed id, listed in the same order as the names, e.g. NP to 101.
    assertEquals(List(1, 50, 75, 101, 501, 1001, 1002), types.map(_.toTypeId))
    assertFalse(ProviderType.matchString.isDefinedAt("md"))
  }
}
