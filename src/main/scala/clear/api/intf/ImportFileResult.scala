/*
 * A closed set of four outcomes an import can report: success, duplicate, bad parameter or
 * forbidden.
 */
package clear.api.intf

sealed trait ImportFileResult
case object ImportOk extends ImportFileResult
case object ImportDupe extends ImportFileResult
case object ImportBadParameter extends ImportFileResult
case object ImportForbidden extends ImportFileResult
