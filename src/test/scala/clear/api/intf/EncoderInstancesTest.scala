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
}
