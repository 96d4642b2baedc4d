/*
 * Declares authentication operations: email-password or public-key sign-in for general, import and
 * report access, plus logout, password-reset emails and changing a password by email.
 */
package clear.api.intf

import clear.api.intf.frontend.ChangePasswordResult

trait AuthInterface {
  def authByEmailPass(param: AuthByEmailPassParam): AuthResult

  def authForImport(param: AuthByEmailPassParam): AuthResult

  def authForImportPublicKey(param: AuthByPublicKeyParam): AuthResult

  def authForReports(param: AuthByEmailPassParam): AuthResult

  def authForReportsPublicKey(param: AuthByPublicKeyParam): AuthResult

  def logout(param: LogoutParam): Unit

  def requestPasswordEmail(param: RequestPasswordEmailParam): Unit

  def changePasswordByEmail(param: ChangePasswordByEmailParam): ChangePasswordResult
}
