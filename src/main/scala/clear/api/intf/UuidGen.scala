package clear.api.intf

/**
 * Mix in for random version-4 UUIDs; newUuid can be overridden.
 */
trait UuidGen {
  // Generate random UUIDs
  def newUuid(): Uuid = Uuid(java.util.UUID.randomUUID)
}
