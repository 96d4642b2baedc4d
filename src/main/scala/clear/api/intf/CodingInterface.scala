/*
 * Declares, without implementing, the operations the coding frontend calls: listing queues,
 * reading encounter detail, adding, updating and deleting coded events, keyword code lookups, and
 * charge code and provider maintenance. Work is addressed by Int ids (work item, encounter, event
 * or note), with only chart files addressed by Uuid. Each method is fixed by this trait as either
 * returning its result bare or wrapped in AuthChecked, and changing that alters the signature for
 * every implementation and caller. Most mutators take one frontend parameter object and yield
 * AuthChecked of Int or Unit.
 */
package clear.api.intf

import clear.ProviderTypeApi
import clear.api.intf.frontend._

/** The Coding Interface corresponding to the frontend API calls. */
trait CodingInterface {
  /**
   * Returns a bare list with no AuthChecked wrapper, as suspended does below, and takes a
   * SearchQueue in addition to the work item id.
   */
  def getSuspendedEncountersForQueue(workItemId: Int, searchQueue: SearchQueue): List[SuspendEvent]

  /**
   * open, deOpen and deOpenPro yield at most one ChartQueue as an Option, so None is their empty
   * outcome, whereas each Admin counterpart yields a List[EncounterFrontend] that is simply empty.
   */
  def open(workItemId: Int): AuthChecked[Option[ChartQueue]]
  def openAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  /**
   * The queue type is a plain String, so the compiler does not check that the caller passes a
   * value the implementation handles.
   */
  def getEncountersForFilter(workItemId: Int, queueType: String): List[EncounterFilter]

  def inProgress(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def inProgressAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]

  /**
   * These three take only a work item id, with no encounter id, and return bare lists.
   */
  def getCriticalCareDx(workItemId: Int): List[CriticalCareDx]
  def getMedicaidDx(workItemId: Int): List[MedicaidPay]
  def getCriticalCareCpt(workItemId: Int): List[CriticalCareCpt]

  /**
   * Declared with no parameter list and no work item id, unlike inProgress; deInProgressCount
   * below has the same shape, so callers write it without parentheses.
   */
  def inProgressCount: Int

  /**
   * qaFeedback likewise takes nothing, while seenQaFeedback needs both the work item and encounter
   * id and returns a bare Unit.
   */
  def qaFeedback: List[EncounterFrontend]
  def seenQaFeedback(workItemId: Int, encId: Int): Unit
  def qaOpen(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def qaOpenAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def qaInProgress(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def qaInProgressAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]

  /**
   * The plain and Pro data entry queues each pair an Option-returning open with a list-returning
   * Admin form, mirroring open and openAdmin.
   */
  def deOpen(workItemId: Int): AuthChecked[Option[ChartQueue]]
  def deOpenAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def deOpenPro(workItemId: Int): AuthChecked[Option[ChartQueue]]
  def deOpenProAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def deInProgress(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def deInProgressAdmin(workItemId: Int): AuthChecked[List[EncounterFrontend]]
  def deInProgressCount: Int

  def suspended(workItemId: Int): List[SuspendEvent]
  /**
   * Only the admin form of the suspended listing is wrapped in AuthChecked; the plain suspended
   * form above returns its list bare.
   */
  def suspendedAdmin(workItemId: Int): AuthChecked[List[SuspendEvent]]
  /**
   * Takes a whole list of SuspendRelease values and no work item id, so one call can release
   * events across work items.
   */
  def releaseSuspended(events: List[SuspendRelease]): AuthChecked[Unit]
  def getSuspendReasons(workItemId: Int): List[SuspendReason]
  def getSuspendReasonsForDE(workItemId: Int): List[SuspendReason]
  /**
   * Declared with an empty parameter list, unlike getStatuses and the other parameterless lookups
   * further down.
   */
  def getAllSuspendReasons(): List[AllSuspendReason]
  def getDowncodeReasons(workItemId: Int): List[DowncodeReason]
  def getDownCode(workItemId: Int, encounterId: Int): List[EncounterDownCodeList]
  def getDownCodeList(workItemId: Int, encounterId: Int): List[DowncodeFrontend]
  /**
   * Returns a list of string lists rather than a flat list, so an empty outer list and a list of
   * empty inner lists are distinct results.
   */
  def checkAgeGender(workItemId: Int, encounterId: Int): List[List[String]]
  /**
   * Takes only an encounter id, unlike checkAgeGender, and returns a list of Ints.
   */
  def checkProfeeEmConsistency(encounterId: Int): List[Int]
  def getDischargeDispositions(workItemId: Int): List[DischargeDisp]
  /**
   * savePatientHeader and updateQAFlag take the same PatientHeaderSave type, but only updateQAFlag
   * also takes a work item id.
   */
  def savePatientHeader(encId: Int, param: PatientHeaderSave): AuthChecked[Unit]
  def updateQAFlag(workItemId: Int, encId: Int, param: PatientHeaderSave): AuthChecked[Unit]
  def getProviders(workItemId: Int): ProvidersFrontend
  def getCdiProvidersFac(workItemId: Int): List[String]
  def getCdiProvidersPro(workItemId: Int): List[String]
  def getCoders(workItemId: Int): AuthChecked[List[String]]
  /**
   * addEncounter yields AuthChecked[Unit], whereas addNewEncounter and addNewEncounterWithCoding
   * return a bare Int.
   */
  def addEncounter(workItemId: Int, enc: EncounterScribeEntry): AuthChecked[Unit]
  def addNewEncounter(workItemId: Int, encounter: AddNewEncounter): Int;
  def addNewEncounterWithCoding(workItemId: Int, encounter: AddNewEncounter): Int
  def setStatus(workItemId: Int, encId: Int, param: EncounterStatusChange): AuthChecked[Unit]
  def suspend(workItemId: Int, encId: Int, param: List[SuspendReasonFrontend]): AuthChecked[Unit]
  /**
   * The four start methods share one shape, (workItemId, encId) to AuthChecked[Unit], and differ
   * only by name.
   */
  def startCoding(workItemId: Int, encId: Int): AuthChecked[Unit]
  def startQa(workItemId: Int, encId: Int): AuthChecked[Unit]
  def startDataEntry(workItemId: Int, encId: Int): AuthChecked[Unit]
  def startDataEntryPro(workItemId: Int, encId: Int): AuthChecked[Unit]
  def getPatientHeader(workItemId: Int, encounterId: Int): AuthChecked[Option[PatientHeaderFrontend]]
  def getAssignedProviders(encounterId: Int): AuthChecked[List[AssignedProvider]]
  def getDetail(workItemId: Int, encounterId: Int): AuthChecked[Option[EncounterCodeCompleteFrontend]]
  def getHistory(workItemId: Int, encounterId: Int): AuthChecked[List[EncounterHistory]]
  def getActivity(workItemId: Int, encounterId: Int): AuthChecked[List[EncounterActivity]]
  def getEncounterAging(workItemId: Int, encounterId: Int): AuthChecked[Option[EncounterAging]]
  def getSummary(workItemId: Int, encounterId: Int): AuthChecked[CodeSummary]
  /**
   * Four suspend event readers: the Unique forms add a suspendId, and the Archived forms mirror
   * the current ones with the same parameters.
   */
  def getSuspendEvents(workItemId: Int, encounterId: Int): AuthChecked[List[SuspendEventFrontend]]
  def getUniqueSuspendsEvents(workItemId: Int, encounterId: Int, suspendId: Int): AuthChecked[List[SuspendEventFrontend]]
  def getArchivedSuspendEvents(workItemId: Int, encounterId: Int): AuthChecked[List[SuspendEventFrontend]]
  def getArchivedUniqueSuspendsEvents(workItemId: Int, encounterId: Int, suspendId: Int): AuthChecked[List[SuspendEventFrontend]]
  /**
   * getCharts lists ChartFile values for an encounter; getChartMetadata and getChartData then take
   * a Uuid and return one ChartFile or raw bytes.
   */
  def getCharts(encounterId: Int): AuthChecked[List[ChartFile]]
  def getChartMetadata(id: Uuid): AuthChecked[ChartFile]
  def getChartData(id: Uuid): AuthChecked[Array[Byte]]
  def getCoderNotes(encounterId: Int): AuthChecked[List[CoderNotes]]
  def getCptChargeVariants(workItemId: Int, encounterId: Int): CptChargeVariants
  def getPqrsCodes(workItemId: Int, encounterId: Int, dos: String): List[PqrsMeasure]
  def getPatientStatus(workItemId: Int): List[PatientStatus]
  def getPqrsCodesByMeasureId(param: MeasureCodeFrontend): List[PqrsMeasure]
  def getPqrsMeasure(workItemId: Int, dos: String): List[PqrsMeasureNew]
  def getPqrsMeasureCodes(pqrsMeasure: Int): List[PqrsMeasureCode]
  def getEmLevelsFac(workItemId: Int): List[AvailableEmLevel]
  def getEmLevelsPro(workItemId: Int): List[AvailableEmLevel]
  /**
   * These reference lists take no arguments at all and are declared without parentheses.
   */
  def getCdiReasonsFac: List[CdiReason]
  def getCdiReasonsPro: List[CdiReason]
  def getDxReasons: List[DxReason]
  def getStatuses: List[EncounterStatus]
  /**
   * getCptCodeMatch takes keywords before the work item id, while the Special matches take the
   * work item id first, so the argument order differs between them.
   */
  def getCptCodeMatch(keywords: List[String], workItemId: Int): List[LookupItemCpt]
  def getDxFac1CodeMatch(keywords: List[String]): List[LookupItem]
  def getDxFac3CodeMatch(keywords: List[String]): List[LookupItem]
  def getDxIcd10CodeMatch(keywords: List[String]): List[NewLookupItem]
  def getDxIcd10PcsCodeMatch(keywords: List[String]): List[LookupItem]
  def getQaReasonTechnicalMatch(keywords: List[String]): List[LookupItem]
  def getQaReasonProFeeMatch(keywords: List[String]): List[LookupItem]
  def getSpecialFacCodeMatch(workItemId: Int, keywords: List[String]): List[LookupItem]
  def getSpecialProCodeMatch(workItemId: Int, keywords: List[String]): List[LookupItem]
  /**
   * The HM lookups return LookupItemNew or NewLookupItemNew, getCptCodeMatchHM drops the work item
   * id its plain form takes, and the QaReason matches have no HM form.
   */
  def getCptCodeMatchHM(keywords: List[String]): List[LookupItemNew]
  def getDxFac1CodeMatchHM(keywords: List[String]): List[LookupItemNew]
  def getDxFac3CodeMatchHM(keywords: List[String]): List[LookupItemNew]
  def getDxIcd10CodeMatchHM(keywords: List[String]): List[NewLookupItemNew]
  def getDxIcd10PcsCodeMatchHM(keywords: List[String]): List[LookupItemNew]
  def getSpecialFacCodeMatchHM(workItemId: Int, keywords: List[String]): List[LookupItemNew]
  def getSpecialProCodeMatchHM(workItemId: Int, keywords: List[String]): List[LookupItemNew]

  def getWorkItemDescription(workItemId: Int): WorkItemProfile
  def getEncounterFormDescription(workItemId: Int): Option[EncounterFormDetail]
  def getTransferDestination: List[TransferDestination]
  def getProviderType: List[ProviderTypeApi]

  def getProDocumentation(workItemId: Int, encounterId: Int): AuthChecked[EncounterProDoc]
  def getFacDocumentation(workItemId: Int, encounterId: Int): AuthChecked[EncounterFacDoc]
  def getArchivedIcd10Pro(workItemId: Int, encounterId: Int): AuthChecked[List[NewDxEventFrontend]]
  def getArchivedIcd10Fac(workItemId: Int, encounterId: Int): AuthChecked[List[NewDxEventFrontend]]
  /**
   * Unlike the documentation readers just above, this returns a bare Option with no AuthChecked
   * wrapper.
   */
  def getEmProEvent(workItemId: Int, encounterId: Int): Option[EmEventProFrontend]

  /**
   * Bulk adds exist only for the Cpt, Dx and DxIcd10 kinds, and the four Dx forms all take the
   * same DxEventFrontendBulk type.
   */
  def addCptProBulk(param: CptEventProFrontendBulk): AuthChecked[Int]
  def addCptFacBulk(param: CptEventFacFrontendBulk): AuthChecked[Int]
  def addDxProBulk(param: DxEventFrontendBulk): AuthChecked[Int]
  def addDxFacBulk(param: DxEventFrontendBulk): AuthChecked[Int]
  def addDxIcd10ProBulk(param: DxEventFrontendBulk): AuthChecked[Int]
  def addDxIcd10FacBulk(param: DxEventFrontendBulk): AuthChecked[Int]
  /**
   * Every single add yields AuthChecked[Int]; the Dx and DxIcd10 forms share DxEventFrontend, so
   * the method name alone picks the kind.
   */
  def addCptPro(param: CptEventProFrontend): AuthChecked[Int]
  def addCptFac(param: CptEventFacFrontend): AuthChecked[Int]
  def addSpecialFac(param: SpecialEventFrontend): AuthChecked[Int]
  def addSpecialPro(param: SpecialEventFrontend): AuthChecked[Int]
  def addDxPro(param: DxEventFrontend): AuthChecked[Int]
  def addDxFac(param: DxEventFrontend): AuthChecked[Int]
  def addDxIcd10Pro(param: DxEventFrontend): AuthChecked[Int]
  def addDxIcd10Fac(param: DxEventFrontend): AuthChecked[Int]
  def addPqrsPro(param: PqrsEventFrontend): AuthChecked[Int]
  def addHcpcsPro(param: HcpcsEventFrontend): AuthChecked[Int]
  def addHcpcsFac(param: HcpcsEventFrontend): AuthChecked[Int]
  def addCdiPro(param: CdiEventFrontend): AuthChecked[Int]
  def addCdiFac(param: CdiEventFrontend): AuthChecked[Int]
  def addNote(param: CoderNoteFrontend): AuthChecked[Int]
  /**
   * Cpt, DxIcd10 and Hcpcs updates take only the param and yield an Int, while Special, Dx, Pqrs,
   * Cdi, note and suspend updates take the id separately and yield Unit.
   */
  def updateCptPro(param: CptEventProFrontend): AuthChecked[Int]
  def updateCptFac(param: CptEventFacFrontend): AuthChecked[Int]
  def updateSpecialFac(eventId: Int, param: SpecialEventFrontend): AuthChecked[Unit]
  def updateSpecialPro(eventId: Int, param: SpecialEventFrontend): AuthChecked[Unit]
  def updateDxPro(eventId: Int, param: DxEventFrontend): AuthChecked[Unit]
  def updateDxFac(eventId: Int, param: DxEventFrontend): AuthChecked[Unit]
  def updateDxIcd10Pro(param: DxEventFrontend): AuthChecked[Int]
  def updateDxIcd10Fac(param: DxEventFrontend): AuthChecked[Int]
  def updatePqrsPro(eventId: Int, param: PqrsEventFrontend): AuthChecked[Unit]
  def updateHcpcsPro(param: HcpcsEventFrontend): AuthChecked[Int]
  def updateHcpcsFac(param: HcpcsEventFrontend): AuthChecked[Int]
  def updateCdiPro(eventId: Int, param: CdiEventFrontend): AuthChecked[Unit]
  def updateCdiFac(eventId: Int, param: CdiEventFrontend): AuthChecked[Unit]
  def updateNote(noteId: Int, param: CoderNoteFrontend): AuthChecked[Unit]
  def updateSuspend(eventId: Int, param: SuspendReasonFrontend): AuthChecked[Unit]
  def updateSuspendNoteFromQueue(eventId: Int, param: SuspendReasonFrontend): AuthChecked[Unit]
  /**
   * Keyed by encounterUid rather than an event id, and takes a DowncodeFilter instead of an Em
   * event type.
   */
  def updateEmPro(encounterUid: Int, param: DowncodeFilter): AuthChecked[Unit]
  def abandon(workItemId: Int, encounterId: Int): AuthChecked[Unit]
  /**
   * Em events are set, not added, and their results are Unit; deleteEmPro and deleteEmFac then
   * remove one by event id.
   */
  def setEmPro(param: EmEventProFrontend): AuthChecked[Unit]
  def updateDate(param: EncounterDateUpdate): AuthChecked[Unit]
  def setEmFac(param: EmEventFacFrontend): AuthChecked[Unit]
  def addDowncode(param: DowncodeFrontendBulk): AuthChecked[Unit]
  /**
   * Each delete takes one Int id and yields AuthChecked[Unit].
   */
  def deleteEmPro(eventId: Int): AuthChecked[Unit]
  def deleteEmFac(eventId: Int): AuthChecked[Unit]
  def deleteCptPro(eventId: Int): AuthChecked[Unit]
  def deleteCptFac(eventId: Int): AuthChecked[Unit]
  /**
   * ForUpdate deletes exist only for the Cpt, DxIcd10 and Hcpcs kinds, the same kinds whose update
   * methods take no separate event id.
   */
  def deleteCptProForUpdate(eventId: Int): AuthChecked[Unit]
  def deleteCptFacForUpdate(eventId: Int): AuthChecked[Unit]
  def deleteSpecialFac(eventId: Int): AuthChecked[Unit]
  def deleteSpecialPro(eventId: Int): AuthChecked[Unit]
  def deleteDxPro(eventId: Int): AuthChecked[Unit]
  def deleteDxFac(eventId: Int): AuthChecked[Unit]
  def deleteDxIcd10Pro(eventId: Int): AuthChecked[Unit]
  def deleteDxIcd10Fac(eventId: Int): AuthChecked[Unit]
  def deleteDxIcd10ProForUpdate(eventId: Int): AuthChecked[Unit]
  def deleteDxIcd10FacForUpdate(eventId: Int): AuthChecked[Unit]
  def deletePqrsPro(eventId: Int): AuthChecked[Unit]
  def deleteHcpcsPro(eventId: Int): AuthChecked[Unit]
  def deleteHcpcsFac(eventId: Int): AuthChecked[Unit]
  def deleteHcpcsProForUpdate(eventId: Int): AuthChecked[Unit]
  def deleteHcpcsFacForUpdate(eventId: Int): AuthChecked[Unit]
  def deleteCdiPro(eventId: Int): AuthChecked[Unit]
  def deleteCdiFac(eventId: Int): AuthChecked[Unit]
  def deleteNote(noteId: Int): AuthChecked[Unit]
  def deleteSuspend(eventId: Int): AuthChecked[Unit]
  /**
   * Takes a list of ids and returns a bare Int, unlike the single deletes above.
   */
  def deleteChargeMasterBulk(ids: List[Int]): Int

  /**
   * saveChargeCode is wrapped and yields Unit, whereas saveChargeCodeWithData returns a bare
   * BigDecimal.
   */
  def saveChargeCode(param: ChargeCodeFrontend): AuthChecked[Unit]
  def saveChargeCodeWithData(param: ChargeCodeFrontend): BigDecimal
  def getChargeCodes(param: ChargeCodeFrontend): List[ChargeCodeFrontend]
  def updateChargeCodes(chargeCodeUid: Int, param: ChargeCodeUpdate): Int
  /**
   * Returns ChargeCodeUpdate values, the same type updateChargeCodes takes, which it pairs with a
   * charge code uid and returns a bare Int.
   */
  def getChargeCodesReview(param: ChargeCodeReview): List[ChargeCodeUpdate]
  def getEffectiveEndDate(workItemId: Int): List[EffectiveEndDate]
  /**
   * reviewProv and saveProv take the same NewProviderInfo type and differ in their result.
   */
  def reviewProv(params: NewProviderInfo): List[ReviewProviderInfo]
  def saveProv(params: NewProviderInfo): NewProviderResponse
  def assignCoder(workItemId: Int, encId: Int, param: AssignCoder): AuthChecked[Unit]
}
