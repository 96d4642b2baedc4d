package clear.api.intf

import argonaut._, Argonaut._

/**
 * A missing tag fails without naming the tag; the history points at the parent cursor.
 */
abstract class TaggedJson {

  // Decodes the value under the given field name, failing if the field is absent
  def tagged[A](tag :String, c:HCursor, decoder : DecodeJson[A]) : DecodeResult[A] =
    (c --\ tag).hcursor.fold(DecodeResult.fail[A](s"Invalid tagged type", c.history)) {  inner => decoder.decode(inner)}

}
