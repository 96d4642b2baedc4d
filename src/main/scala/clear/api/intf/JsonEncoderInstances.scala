/*
 * Argonaut codecs that write java.sql.Timestamp as an ISO date-time string, accurate to the
 * second, and parse it back.
 */
package clear.api.intf

import argonaut.Argonaut._
import argonaut._
import org.joda.time.format.{DateTimeFormatter, ISODateTimeFormat}

import scalaz._

import java.sql.Timestamp

/**
  * Custom encoding instances
  */
object JsonEncoderInstances {

  val isoDateTime: DateTimeFormatter = ISODateTimeFormat.dateHourMinuteSecond

  implicit val timestampJsonEnc: EncodeJson[Timestamp] =
    // Milliseconds are dropped, so 12:00:00.750 prints as 12:00:00.
    jencode1((ts: Timestamp) => isoDateTime.print(ts.getTime))

  implicit val timestampJsonDec: DecodeJson[Timestamp] = DecodeJson {c =>
    c.as[String].flatMap { s =>
      DecodeResult(
        \/.fromTryCatchThrowable[Timestamp, IllegalArgumentException] {
          // Only an IllegalArgumentException becomes a decode failure, paired with the cursor
          // history.
          new Timestamp(isoDateTime.parseDateTime(s).getMillis)
        }.leftMap(exc => (exc.getMessage, c.history))
      )
    }
  }
}
