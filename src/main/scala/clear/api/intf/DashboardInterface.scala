/*
 * Declares the report queries behind each dashboard, each taking one filter object and returning
 * an AuthChecked result. Most reports take the shared DashboardFilter, and a few take a filter
 * type of their own. Dropdown methods return a single object of choices rather than a list of
 * rows.
 */
package clear.api.intf

import clear.api.intf.frontend.dash.{Acuity, AcuityDropdown, Apc, CoderAccuracy, CodingTrend, DashboardFilter, DataEntered, Downcodes, DowncodesFilter, Mips, MipsFilter, Performance, Production, Productivity, ProductivityDropdown, ProviderPayroll, QAFilter, Reconciliation, Rvu, RvuFilter, SuspendFilter, Suspends, SuspendsDropdown, SuspendsReceiveTime, Volume, VolumeDetail, VolumeMulti}
import clear.api.intf.frontend.{QADetailReport, QAReport, QAReviewReport, UserProductivity}

/** The Dashboard Interface passes filter parameters for each of the Dashboards. */
 trait DashboardInterface {
  /**
   * Every method here is wrapped in AuthChecked; none returns a bare result.
   */
  def dataEnteredCmc(param: DashboardFilter): AuthChecked[List[DataEntered]]
  def volume(param: DashboardFilter): AuthChecked[List[Volume]]
  def userProductivity(param: DashboardFilter): AuthChecked[List[UserProductivity]]
  def volumeMulti(param: DashboardFilter): AuthChecked[List[VolumeMulti]]
  def volumeDetail(param: DashboardFilter): AuthChecked[List[VolumeDetail]]
  def codingtrend(param: DashboardFilter): AuthChecked[List[CodingTrend]]
  /**
   * Only suspends, rvu, mips and the three QA reports take a filter type other than
   * DashboardFilter.
   */
  def suspends(param: SuspendFilter): AuthChecked[List[Suspends]]
  def suspendsReceiveTime(param: DashboardFilter): AuthChecked[List[SuspendsReceiveTime]]
  /**
   * The four dropdown methods each return one object, and downcodesDropdown's result is the
   * DowncodesFilter type.
   */
  def suspendsDropdown(param: DashboardFilter): AuthChecked[SuspendsDropdown]
  def productivity(param: DashboardFilter): AuthChecked[List[Productivity]]
  def productivityDropdown(param: DashboardFilter): AuthChecked[ProductivityDropdown]
  def performance(param: DashboardFilter): AuthChecked[List[Performance]]
  def reconciliation(param: DashboardFilter): AuthChecked[List[Reconciliation]]
  def production(param: DashboardFilter): AuthChecked[List[Production]]
  def providerPayroll(param: DashboardFilter): AuthChecked[List[ProviderPayroll]]
  def downcodes(param: DashboardFilter): AuthChecked[List[Downcodes]]
  def downcodesDropdown(param: DashboardFilter): AuthChecked[DowncodesFilter]
  def acuity(param: DashboardFilter): AuthChecked[List[Acuity]]
  def acuityDropdown(param: DashboardFilter): AuthChecked[AcuityDropdown]
  /**
   * These four return bare string lists for the chosen filter.
   */
  def allEmLevels(param: DashboardFilter): AuthChecked[List[String]]
  def allDispositions(param: DashboardFilter): AuthChecked[List[String]]
  def allProviders(param: DashboardFilter): AuthChecked[List[String]]
  def coders(param: DashboardFilter): AuthChecked[List[String]]
  def coderAccuracy(param: DashboardFilter): AuthChecked[List[CoderAccuracy]]
  def apc(param: DashboardFilter): AuthChecked[List[Apc]]
  def rvu(param: RvuFilter): AuthChecked[List[Rvu]]
  def mips(param: MipsFilter): AuthChecked[List[Mips]]
  def qaReport(param: QAFilter): AuthChecked[List[QAReport]]
  /**
   * Of the QA reports, only the review report returns a single object; the other two return lists.
   */
  def qaReviewReport(param: QAFilter): AuthChecked[QAReviewReport]
  def qaDetailReport(param: QAFilter): AuthChecked[List[QADetailReport]]
}
