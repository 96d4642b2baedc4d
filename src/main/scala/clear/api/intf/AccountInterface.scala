/*
 * Declares the queries an account backend must answer, each returning a list, with most of them
 * narrowed by an optional work item, user type or date.
 */
package clear.api.intf

trait AccountInterface {

  def encounterSummary: List[FacilitySummary]
  def getProviderSuspends(workItemId: Option[Int]): List[SuspendEvent]
  def workItemsForUserType(userType: Option[String]): List[FacilityDescription] 
  def activeEncounters(dos: Option[YmdDate]): List[ActiveEncounter]
  /**
   * Unlike its neighbours, this takes a required filter object rather than an optional value.
   */
  def encounterUpdates(param: EncounterFilterParam): List[ActiveEncounter]
  def getCoderUsers(workItemId: Option[Int]): List[CoderUsers]
}
