/*
 * Argonaut JSON codec for a batch of ImportMessage items, tagged with a token and a work item id.
 */
package clear.api.intf

import argonaut._, Argonaut._

case class ImportBatchParam(
 token: String,
 workItemId: Int,
 items: List[ImportMessage]
)
object ImportBatchParam {
  implicit val codec: CodecJson[ImportBatchParam] =
    CodecJson.casecodec3(ImportBatchParam.apply, ImportBatchParam.unapply) (
      "token", "workItemId", "items")
}
