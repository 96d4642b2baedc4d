/*
 * Gives two lookup-item records JSON encodings through Argonaut codecs and turns each into an
 * http4s entity encoder, so a response can carry an item directly; the second record adds an
 * effective_date string.
 */
package clear.api.intf

import org.http4s.EntityEncoder

import org.http4s.argonaut._
import argonaut._
import Argonaut._

case class NewLookupItem(value:String, label:String, header:Option[String], fullText:Option[String])
object NewLookupItem {
	/**
	 * The key names are matched to the constructor fields by position, so their order must follow
	 * the field order.
	 */
	val codec = CodecJson.casecodec4(NewLookupItem.apply, NewLookupItem.unapply)("value", "label", "header", "fullText")
	implicit def encode: EncodeJson[NewLookupItem] = {
	    codec.Encoder
	}
	/**
	 * jsonEncoderOf finds the implicit encode above.
	 */
	implicit val entityEncoder: EntityEncoder[NewLookupItem] = jsonEncoderOf[NewLookupItem]
}
case class NewLookupItemNew(value:String, label:String, header:Option[String], fullText:Option[String],effective_date:String)
object NewLookupItemNew {
	/**
	 * This key is written in snake case, unlike the other four.
	 */
	val codec = CodecJson.casecodec5(NewLookupItemNew.apply, NewLookupItemNew.unapply)("value", "label", "header", "fullText", "effective_date")
	implicit def encode: EncodeJson[NewLookupItemNew] = {
	    codec.Encoder
	}
	implicit val entityEncoder: EntityEncoder[NewLookupItemNew] = jsonEncoderOf[NewLookupItemNew]
}
