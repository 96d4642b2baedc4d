package clear.api.intf

/**
  * Json Web Signature
  * @param payload JSON Claim Set
  * @param token Jwt
  */
case class Jws(payload: Jwt, token: String)
