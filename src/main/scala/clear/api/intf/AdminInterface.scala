/*
 * Declares the administration operations for users, providers, work-item queue settings, documents
 * and master data (facilities and organizations). Operations that change state, and uploadFile,
 * return AuthChecked results. Lookups return plain Option or List values. The frontend types come
 * from the clear.api.intf.frontend import.
 */
package clear.api.intf

import clear.api.intf.frontend._

trait AdminInterface {

  /*
   * User Administration
   */

  def addUser(param: UserInfo): AuthChecked[AddUserResult]

  /**
   * The Suspend variants take UserInfoSuspend in place of UserInfo but return the same
   * AddUserResult.
   */
  def addUserSuspend(param: UserInfoSuspend): AuthChecked[AddUserResult]

  /**
   * Callers must handle the Option case where no UserInfo comes back.
   */
  def checkEmail(email: String): Option[UserInfo]

  def updateUser(userId: Int, param: UserInfo): AuthChecked[Unit]

  def updateUserSuspend(userId: Int, param: UserInfoSuspend): AuthChecked[Unit]

  /**
   * Resetting returns AddUserResult, the same type that addUser returns.
   */
  def resetUserPassword(userId: Int): AuthChecked[AddUserResult]

  def userRoleHistory(userId: Int): List[RoleHistory]

  def searchUser(param: UserInfo): List[UserInfo]

  def searchUserSuspend(param: UserInfoSuspend): List[UserInfoSuspend]

  def searchUserByFacility(param: UserInfoByFacility): List[UserInfoSuspend]

  def workItemUsers(workItemId: Int): List[UserInfo]

  /*
   * Provider Administration
   */
  def workItemProviders(workItemId: Int): List[ProviderInfo]

  def searchProviders(param: ProviderSearch): List[ProviderInfo]

  def saveProvider(param: ProviderInfo): AuthChecked[Unit]

  def updateProvider(param: ProviderInfo): AuthChecked[Unit]

  /* Queue Management
 */

  def workItemSettings(workItemId: Int): Option[WorkitemSettings]

  /**
   * The work item id is passed separately from the WorkitemSettings value.
   */
  def updateWorkItemSettings(workItemId: Int,param:WorkitemSettings): AuthChecked[Unit]

  /*
   * Document Administration
   */

  def uploadFile(workItemId: Int, data: Documents): AuthChecked[Unit]

  def getMedia(workItemId: Int): List[Documents]

  /*
   * Master Data
 */
  def addFacility(param: AddFacility): AuthChecked[Int]

  def addOrganization(param: AddOrganization): AuthChecked[Int]

  /**
   * The organization to update is chosen by a parameter named userId.
   */
  def updateOrganization(userId: Int, param: AddOrganization): AuthChecked[Unit]

  def getOrganization(id: Int): Option[AddOrganization]

  def getAllOrganization: List[AddOrganization]

}
