/*
 * Checks that mixing in EncoderInstances lets a type with an argonaut codec, and Unit, become an
 * http4s body. JSON types render compactly as application/json, Unit becomes an empty body, and a
 * ProviderTypeApi writes null for an absent category.
 */
package clear.api.intf

import argonaut._, Argonaut._
import org.http4s.{EntityDecoder, Response}
import org.junit.Assert._
import org.junit.Test

class EncoderInstancesTest {
  case class Note(text: String)
  object Routes extends EncoderInstances {
    implicit val noteCodec: CodecJson[Note] = casecodec1(Note.apply, Note.unapply)("text")
    def note = Response().withBody(Note("hi"))
    def nothing = Response().withBody(())
  }

  @Test def jsonTypesAndUnitBecomeBodies(): Unit = {
    val note = Routes.note.run
    assertEquals("""{"text":"hi"}""", note.as(EntityDecoder.text).run)
    assertEquals(Some("application/json"), note.contentType.map(_.mediaType.renderString))
    assertEquals("", Routes.nothing.run.as(EntityDecoder.text).run)
  }

  @Test def providerTypesAreSentAsJson(): Unit = {
    val sent = Parse.parseOption(clear.Bodies.write(clear.ProviderTypeApi(101, "Nurse practitioner", "NP", None))).get
    assertEquals(Some(jNumber(101)), sent.field("type_id"))
    assertEquals(Some(jString("NP")), sent.field("type_abbreviation"))
    assertEquals(Some(jNull), sent.field("category"))
  }
}
