package clear.aws

/**
 * key  is the UUID key for the stored object
 * data is the actual data being stored
 */
case class Storable(key:String, data:Array[Byte], contentType:String, filename:String, workItemId:Int, facilityName:String, username:String)
