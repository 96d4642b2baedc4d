/*
 * Defines three JSON payloads for blacklist data: two single-integer "cpt" wrappers for age and
 * gender, and a pair of integer lists. Each companion builds one Argonaut codec from the case
 * class's apply and unapply. It then exposes that codec's encoder and decoder implicitly, so
 * http4s can derive request and response body converters from them.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut.{CodecJson, DecodeJson, EncodeJson}
import org.http4s.argonaut._
import org.http4s.{EntityDecoder, EntityEncoder}

case class AgeBlackListed(cpt: Int)
object AgeBlackListed {

    val codec: CodecJson[AgeBlackListed] =
        // Serialises under the key "cpt", e.g. AgeBlackListed(3) becomes {"cpt":3}.
        casecodec1(AgeBlackListed.apply, AgeBlackListed.unapply)("cpt")

    implicit def encode : EncodeJson[AgeBlackListed] =
        codec.Encoder

    /**
     * jsonEncoderOf resolves the implicit encode above from this companion.
     */
    implicit val entityEncoder: EntityEncoder[AgeBlackListed] = jsonEncoderOf

    implicit def decode : DecodeJson[AgeBlackListed] =
        codec.Decoder

    /**
     * A body that is not JSON or lacks an integer "cpt" field fails to decode.
     */
    implicit val entityDecoder: EntityDecoder[AgeBlackListed] = jsonOf
}

case class GenderBlackListed(cpt: Int)
object GenderBlackListed {

    val codec: CodecJson[GenderBlackListed] =
        casecodec1(GenderBlackListed.apply, GenderBlackListed.unapply)("cpt")

    implicit def encode : EncodeJson[GenderBlackListed] =
        codec.Encoder

    implicit val entityEncoder: EntityEncoder[GenderBlackListed] = jsonEncoderOf

    implicit def decode : DecodeJson[GenderBlackListed] =
        codec.Decoder

    implicit val entityDecoder: EntityDecoder[GenderBlackListed] = jsonOf
}

case class BlackListedCpt(ageBlackListed: List[Int], genderBlackListed: List[Int])
object BlackListedCpt {

    val codec: CodecJson[BlackListedCpt] =
        // BlackListedCpt(List(1,2), Nil) encodes as
        // {"ageBlackListed":[1,2],"genderBlackListed":[]}.
        casecodec2(BlackListedCpt.apply, BlackListedCpt.unapply)("ageBlackListed", "genderBlackListed")

    implicit def encode : EncodeJson[BlackListedCpt] =
        codec.Encoder

    implicit val entityEncoder: EntityEncoder[BlackListedCpt] = jsonEncoderOf

    implicit def decode : DecodeJson[BlackListedCpt] =
        codec.Decoder

    implicit val entityDecoder: EntityDecoder[BlackListedCpt] = jsonOf
}
