/*
 * Declares the report operations a backend must supply. One method looks up which periods have
 * data for a report type. Each fetch method takes a work item id and one period date. A single
 * write operation takes only the work item id.
 */
package clear.api.intf

import clear.api.intf.reports._

trait ReportInterface {

  /**
   * Only this method is wrapped in AuthChecked. Its YmdDate values are the same type the fetch
   * methods take as period.
   */
  def availablePeriods(reportType: ReportType, workItemId: Int): AuthChecked[List[(YmdDate, Long)]]

  def getAbsReport(workItemId: Int, period: YmdDate): List[AbsRow]

  def getBarReport(workItemId: Int, period: YmdDate): List[BarRow]

  def getPhysicianBarReport(workItemId: Int, period: YmdDate): List[BarRow]

  def getPbrReport(workItemId: Int, period: YmdDate): List[PbrRow]

  def getHrmDftReport(workItemId: Int, period: YmdDate): List[HrmDftRow]

  def getHrmProvReport(workItemId: Int, period: YmdDate): List[HrmProvRow]

  def getUmmcChgReport(workItemId: Int, period: YmdDate): List[UmmcChgRow]

  def getUmmcProChgReport(workItemId: Int, period: YmdDate): List[UmmcChgRow]

  /**
   * Unlike its siblings, this returns one Hl7Batch rather than a list of rows.
   */
  def getSkagitHl7Report(workItemId: Int, period: YmdDate): Hl7Batch

  def getSkagitAbsReport(workItemId: Int, period: YmdDate): List[AbsRow]

  def getMediservReconReport(workItemId: Int, period: YmdDate): List[ReconRow]

  def getMediservExportReport(workItemId: Int, period: YmdDate): List[ExportRow]

  def getMercyPivotLinkReport(workItemId: Int, period: YmdDate): List[PivotLinkRow]

  def getIuPivotLinkReport(workItemId: Int, period: YmdDate): List[PivotLinkIuRow]

  /**
   * Takes no period and returns an Int rather than rows.
   */
  def writeIuPivotLinkReport(workItemId: Int): Int

}
