/*
 * Holds one provider record and turns it into JSON for http4s responses. The argonaut codec fixes
 * the JSON field names, and the entity encoder is built on that codec.
 */
package clear.api.intf

case class Provider(
 provider_uid : Int
 ,provider_lov : String
 ,display_name : String
 ,firstname : String
 ,lastname : String
 ,middlename : Option[String]
 ,facility_name : String
 ,work_item_description : Option[String]
 ,work_item_uid : Int
 ,type_id : Int
 ,provider_email : String
 ,client_ref : Option[String]
)

object Provider {  
  import argonaut._, Argonaut._
  import org.http4s.argonaut.jsonEncoderOf

  /**
   * This is a def, so it reads codec only when called, not while the object is initialising. Only
   * the encoding half is implicit; the companion offers no implicit decoder.
   */
  implicit def encode : EncodeJson[Provider] = codec.Encoder  
  
  /**
   * Field names must follow constructor order. The Option fields are written as JSON null when
   * None.
   */
  val codec: CodecJson[Provider] = CodecJson.casecodec12(Provider.apply, Provider.unapply)(
     "provider_uid"
    ,"provider_lov"
    ,"display_name"
    ,"firstname"
    ,"lastname"
    ,"middlename"
    ,"facility_name"
    ,"work_item_description"
    ,"work_item_uid"
    ,"type_id"    
    ,"provider_email"
    ,"client_ref"
    )
    
  import org.http4s.EntityEncoder  
  /**
   * jsonEncoderOf finds the implicit encode above to build the response body.
   */
  implicit val entityEncoder: EntityEncoder[Provider] = jsonEncoderOf[Provider]
}
