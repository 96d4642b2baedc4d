/*
 * Checks the authentication JSON contract. Every AuthResult variant must survive a write and read
 * through the entity codecs. Each result must map to its HTTP status and body, sign-in and
 * password parameter bodies must decode, and tokens and scopes must encode with fixed fields and
 * time limits. The tests share one fully populated AuthSuccess, and Bodies makes them go through
 * the same encoders and decoders a server and its client use.
 */
package clear.api.intf

import argonaut._, Argonaut._
import clear.Bodies
import clear.api.intf.frontend.{Organization, ProviderFrontend}
import org.http4s.{EntityDecoder, Status}
import org.junit.Assert._
import org.junit.Test

import scala.util.Try

class AuthTest {
  val jwt = Jwt(1500000000L, 1499990000L, "jti-1", WEB)
  val success = AuthSuccess(Jws(jwt, "aaa.bbb.ccc"), List("reports"), "Ann", "Lee",
    Map("coder" -> List(AuthImportFacility("North", 7, Some("US/Eastern"), List((BAR, "daily")), None))),
    gamma_tester = true, Some(ProviderFrontend(3, "LOV", "a@b.c", "Dr Lee", 1)), List("2016-01-01"),
    Some(Organization(2, "Org", None, Some("http://org"))))

  /**
   * Parses a body into a key-to-Json map; a body that isn't JSON throws from get, and a non-object
   * JSON value gives an empty map.
   */
  def fields(body: String): Map[String, Json] = Parse.parseOption(body).get.objectOrEmpty.toMap

  @Test def everyResultIsWrittenAndReadBack(): Unit = {
    for (r <- List[AuthResult](success, AuthFail, AuthReset, AuthMaxAttempt("2016-01-01 10:00")))
      assertEquals(r, Bodies.read[AuthResult](Bodies.write[AuthResult](r)))
    val written = fields(Bodies.write[AuthResult](success))
    assertEquals(jString("aaa.bbb.ccc"), written("token"))
    assertEquals(jwt.asJson, written("jwt"))
    // The organization is nested under user_organization, with its name under organization_name.
    assertEquals(jString("Org"), written("user_organization").field("organization_name").get)
    // As an entity body, AuthMaxAttempt writes only last_submitted_ts, while its response body
    // below uses banned_until, so the two paths write different keys.
    assertEquals(Map("last_submitted_ts" -> jString("2016-01-01 10:00")),
      fields(Bodies.write[AuthResult](AuthMaxAttempt("2016-01-01 10:00"))))
  }

  @Test def resultsAnswerWithTheirResponses(): Unit = {
    def answer(r: AuthResult) = {
      val resp = r.toResponse.run
      (resp.status, resp.as(EntityDecoder.text).run)
    }
    val (okStatus, okBody) = answer(success)
    assertEquals(Status.Ok, okStatus)
    assertEquals(success, Bodies.read[AuthResult](okBody))
    // AuthReset answers 200 with a fixed reset flag, and AuthFail answers 403 with an empty body.
    assertEquals((Status.Ok, """{"reset":true}"""), answer(AuthReset))
    assertEquals((Status.Forbidden, ""), answer(AuthFail))
    val (maxStatus, maxBody) = answer(AuthMaxAttempt("2016-01-01 10:00"))
    assertEquals(Status.Ok, maxStatus)
    assertEquals(Some(jString("2016-01-01 10:00")), Parse.parseOption(maxBody).get.field("banned_until"))
    // Reading the response back must still give AuthMaxAttempt, so the AuthResult decoder accepts
    // the banned_until form as well.
    assertEquals(AuthMaxAttempt("2016-01-01 10:00"), AuthMaxAttempt("2016-01-01 10:00").toResponse.flatMap(_.as[AuthResult]).run)
  }

  @Test def signInRequestsAreRead(): Unit = {
    assertEquals(AuthByEmailPassParam("a@b.c", "pw", "10.0.0.1", Some("curl")),
      Bodies.read[AuthByEmailPassParam]("""{"email":"a@b.c","pass":"pw","ip":"10.0.0.1","ua":"curl"}"""))
    assertEquals(AuthByPublicKeyParam("ann", "KEY", "10.0.0.1", None),
      Bodies.read[AuthByPublicKeyParam]("""{"username":"ann","publicKey":"KEY","ip":"10.0.0.1"}"""))
    // Without email the read fails, so email is required, while ua may be absent and reads as
    // None, as in the public key case.
    assertTrue(Try(Bodies.read[AuthByEmailPassParam]("""{"pass":"pw","ip":"10.0.0.1"}""")).isFailure)
    assertEquals(LogoutParam("s-1"), Bodies.read[LogoutParam]("""{"session":"s-1"}"""))
    val email = RequestPasswordEmailParam(Some("a@b.c"), None)
    assertEquals(email, Bodies.read[RequestPasswordEmailParam](Bodies.write(email)))
    val change = ChangePasswordByEmailParam("a@b.c", "code", "new", "10.0.0.1", Some("ua"))
    assertEquals(change, Bodies.read[ChangePasswordByEmailParam](Bodies.write(change)))
  }

  @Test def tokensAndScopes(): Unit = {
    assertEquals(Set("exp", "iat", "jti", "scope"), Parse.parseOption(Bodies.write(jwt)).get.objectFieldsOrEmpty.toSet)
    for (s <- List[Scope](WEB, IMPORT, REPORTS)) assertEquals(s, Bodies.read[Scope](Bodies.write(s)))
    // A bare lowercase name is rejected, so a Scope is not written as a plain lowercase string.
    assertTrue(Try(Bodies.read[Scope](""""web"""")).isFailure)
    // WEB sessions last eight hours (28800 s); IMPORT and REPORTS last one hour each.
    assertEquals(List(8 * 3600, 3600, 3600), List(WEB, IMPORT, REPORTS).map(_.timeLimitSecs))
    val session = SessionInfo(REPORTS, "Ann", "Lee", List("dash"))
    assertEquals(session, Bodies.read[SessionInfo](Bodies.write(session)))
  }
}
