/*
 * Declares search lookups: suspend reasons and statuses per work item, plus filtered search.
 */
package clear.api.intf

import clear.api.intf.frontend._

trait SearchInterface {
  def activeSuspendReasons(workItemId : Int) : List[String]

  def searchStatuses(workItemId : Int) : List[LookupItem]

  def search(params : SearchFilters) : List[SearchResult]
}
