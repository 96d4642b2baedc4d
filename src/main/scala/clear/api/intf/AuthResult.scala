/*
 * Models the outcomes of an authentication attempt as a closed set of cases and turns them into
 * JSON and HTTP responses. The encoder marks each case with its own key, which the decoder reads
 * back, and http4s uses the pair through the two entity codecs. Each case builds its own response:
 * success and reset send 200 with the encoded body, fail sends 403, and max-attempt sends 200 with
 * a hand-written body.
 */
package clear.api.intf

import scalaz.concurrent.Task
import org.http4s._
import org.http4s.dsl._
import org.http4s.argonaut._
import _root_.argonaut._, Argonaut._

sealed trait AuthResult {
  def toResponse: Task[Response]
}

object AuthResult extends TaggedJson {
  implicit def encode: EncodeJson[AuthResult] = EncodeJson {
    // The boolean is only a marker, and decode ignores its value when it maps the tag to the
    // object.
    case AuthFail => Json("fail":=true)
    case AuthReset => Json("reset":=true)
    // This key appears only in JSON produced by encode, because AuthMaxAttempt's own response
    // writes "banned_until" instead.
    case AuthMaxAttempt(last_submitted_ts) => Json("last_submitted_ts" := last_submitted_ts)
    // The Jws is split into "jwt" (payload) and "token", which decode joins again with Jws(j, t),
    // and organization goes out under "user_organization".
    case AuthSuccess(sig, fs, firstName, lastName, r, gamma_tester, provider, effective_date, organization) => Json(
      "jwt" := sig.payload,
      "token" := sig.token,
      "features" := fs,
      "first_name" := firstName,
      "last_name" := lastName,
      "roles" := r,
      "gamma_tester" := gamma_tester,
      "provider" := provider,
      "effective_date" := effective_date,
      "user_organization" := organization
    )
  }
  /**
   * Tries the "fail" tag, then "reset", then "last_submitted_ts" (or the "banned_until" that
   * AuthMaxAttempt's response sends), then the ten AuthSuccess fields, taking the first that
   * decodes, so these keys must stay the ones encode writes.
   */
  implicit def decode: DecodeJson[AuthResult] = DecodeJson( c =>
    tagged[AuthResult]("fail", c, BooleanDecodeJson.map(_ => AuthFail)) |||
    tagged[AuthResult]("reset", c, BooleanDecodeJson.map(_ => AuthReset)) |||
    tagged[AuthResult]("last_submitted_ts", c, StringDecodeJson.map(AuthMaxAttempt(_))) |||
    tagged[AuthResult]("banned_until", c, StringDecodeJson.map(AuthMaxAttempt(_))) |||
    jdecode10L((j: Jwt, t: String, fs: List[String], firstName: String, lastName: String,
      r: Map[String, List[AuthImportFacility]], gamma_tester: Boolean,
      provider: Option[frontend.ProviderFrontend], effective_date: List[String],
      user_organization: Option[frontend.Organization]) =>
        AuthSuccess(Jws(j,t), fs, firstName, lastName, r, gamma_tester, provider, effective_date, user_organization): AuthResult
    )("jwt", "token", "features", "first_name", "last_name", "roles", "gamma_tester", "provider", "effective_date", "user_organization").decode(c)
  )
  implicit val entityDecoder: EntityDecoder[AuthResult] = jsonOf[AuthResult]
  implicit val entityEncoder: EntityEncoder[AuthResult] = jsonEncoderOf[AuthResult]
}

final case class AuthSuccess(
  signature: Jws,
  features: List[String],
  firstName: String,
  lastName: String,
  roles: Map[String, List[AuthImportFacility]],
  gamma_tester: Boolean,
  provider: Option[frontend.ProviderFrontend],
  effective_date: List[String],
  organization: Option[frontend.Organization]
) extends AuthResult {
  /**
   * The ascription to AuthResult lets the implicit entityEncoder, defined for the trait rather
   * than this subtype, be found.
   */
  def toResponse = Ok(this: AuthResult)
}

case object AuthReset extends AuthResult {
  def toResponse = Ok(this: AuthResult)
}

case object AuthFail extends AuthResult {
  def toResponse = Forbidden()
}

final case class AuthMaxAttempt(last_submitted_ts: String) extends AuthResult {
  /**
   * Builds the body by string interpolation, so it bypasses encode.
   */
  override def toResponse = Ok(
    s"""{\"banned_until\": "$last_submitted_ts"}"""
  )
}
