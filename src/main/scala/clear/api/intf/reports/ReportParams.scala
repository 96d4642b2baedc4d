/*
 * Holds one integer work item id used as report parameters.
 */
package clear.api.intf.reports

case class ReportParams(workItemId: Int)
