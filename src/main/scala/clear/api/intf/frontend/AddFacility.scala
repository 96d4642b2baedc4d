/*
 * Defines the request and response bodies for facilities and organizations. Each companion builds
 * one Argonaut codec over fixed JSON key names, then exposes its decode and encode halves as
 * implicits that http4s turns into entity decoders and encoders.
 */
package clear.api.intf.frontend

import argonaut._, Argonaut._
import org.http4s.EntityDecoder
import org.http4s.argonaut._

// Facilities
case class AddFacility(facility_id: Option[Int], facility_name_long: String, facility_name_short: String, facility_type: Int, timezone: Option[String], thumbnail_image: Option[String])

object AddFacility {
  // Defined first so the entity codecs below see an initialized codec.
  val codec = casecodec6(AddFacility.apply, AddFacility.unapply)("facility_id","facility_name_long","facility_name_short","facility_type","timezone","thumbnail_image")

  /**
   * The codec pairs key names with constructor fields by position, and an absent or null Option
   * field such as timezone decodes to None.
   */
  implicit def decode: DecodeJson[AddFacility] = AddFacility.codec.Decoder // Argonaut
  implicit val entityDecoder: EntityDecoder[AddFacility] = jsonOf[AddFacility] // HTTP4s
  implicit def encode: EncodeJson[AddFacility] = AddFacility.codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[AddFacility]
}

// Organizations
case class AddOrganization(user_organization_uid: Option[Int], organization_name: String, organization_logo: Option[String], organization_url: Option[String])

/**
 * Uses the same keys as Organization, but user_organization_uid is optional, so a create body
 * without it decodes while an Organization body without it fails.
 */
object AddOrganization {
  val codec = casecodec4(AddOrganization.apply, AddOrganization.unapply)("user_organization_uid","organization_name","organization_logo","organization_url")
  implicit def decode: DecodeJson[AddOrganization] = AddOrganization.codec.Decoder
  implicit val entityDecoder: EntityDecoder[AddOrganization] = jsonOf[AddOrganization]
  implicit def encode: EncodeJson[AddOrganization] = AddOrganization.codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[AddOrganization]
}

case class Organization(user_organization_uid: Int, organization_name: String, organization_logo: Option[String], organization_url: Option[String])

object Organization {
  val codec = casecodec4(Organization.apply, Organization.unapply)("user_organization_uid","organization_name","organization_logo","organization_url")
  implicit def decode: DecodeJson[Organization] = Organization.codec.Decoder
  implicit val entityDecoder: EntityDecoder[Organization] = jsonOf[Organization]
  /**
   * An Organization always encodes with all four keys, writing null for a None logo or url.
   */
  implicit def encode: EncodeJson[Organization] = Organization.codec.Encoder
  implicit val entityEncoder = jsonEncoderOf[Organization]
}
