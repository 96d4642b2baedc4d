/*
 * Writes each kind of import message as a JSON object with one key that names the kind, so an
 * ImportFileParam becomes {"file": ...}. Decoding tries the tags in a fixed order and returns the
 * first one that succeeds.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut._

trait ImportMessage

object ImportMessage extends TaggedJson {

  implicit def encode: EncodeJson[ImportMessage] = EncodeJson {
    case e: ImportException => Json("exception" := e)
    case param: ImportEncounterParam => Json("encounters" := param)
    case param: ImportFileParam => Json("file" := param)
    case param: ImportCensusParam => Json("census" := param)
    case param: ImportServiceEncounterParam => Json("service_encounters" := param)
  }

  implicit def decode: DecodeJson[ImportMessage] = DecodeJson { c =>
    // Each decoder is widened to ImportMessage so that all the alternatives share one type for
    // |||.
    tagged("exception", c, ImportException.codec.Decoder.map(x => x: ImportMessage)) |||
      tagged("encounters", c, ImportEncounterParam.codec.Decoder.map(x => x: ImportMessage)) |||
      tagged("file", c, ImportFileParam.codec.Decoder.map(x => x: ImportMessage)) |||
      tagged("census", c, ImportCensusParam.codec.Decoder.map(x => x: ImportMessage)) |||
      tagged("service_encounters", c, ImportServiceEncounterParam.codec.Decoder.map(x => x: ImportMessage))
  }
}
