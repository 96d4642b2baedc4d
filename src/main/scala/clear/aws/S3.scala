/*
 * Writes byte payloads to one S3 bucket and reads them back through a single shared client that
 * encrypts on the client side under a KMS key and connects over HTTPS. store turns a Storable into
 * a put request, sending its descriptive fields as user metadata and also asking for server-side
 * AES256 encryption. get and getKey fetch an object by its key and load all of it into a byte
 * array.
 */
package clear.aws

import java.security.MessageDigest

import java.io.ByteArrayInputStream

import clear.api.intf.Uuid
import com.amazonaws.ClientConfiguration
import com.amazonaws.Protocol.HTTPS
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3EncryptionClient
import com.amazonaws.services.s3.model.StorageClass.{Standard}
import com.amazonaws.services.s3.model.{ObjectMetadata, PutObjectRequest}
import com.amazonaws.services.s3.model.{CryptoConfiguration, KMSEncryptionMaterialsProvider}
import grizzled.slf4j.Logging
import org.apache.commons.io.IOUtils

// ===========================================================================
case class S3(accessKey: String, secretKey: String, bucket: String, kmsKeyId: String) extends Logging {

  /**
   * The client is built once, when the case class is constructed, and objects read through it are
   * decrypted with the same KMS key.
   */
  val client = new AmazonS3EncryptionClient(new BasicAWSCredentials(accessKey, secretKey),
                                            new KMSEncryptionMaterialsProvider(kmsKeyId),
                                            new ClientConfiguration().withProtocol(HTTPS),
                                            new CryptoConfiguration())

  // -------------------------------------------------------------------------
  // s t o r e
  // -------------------------------------------------------------------------
  /**
   * Stores the data into S3
   */
  def store(obj:Storable) =  {
    val digest   = MessageDigest.getInstance("MD5")
    val metadata = new ObjectMetadata {
        // The length comes from the in-memory array, so the SDK knows the size without first
        // buffering the stream.
        setContentLength(obj.data.size)
        setSSEAlgorithm("AES256")
        addUserMetadata("filename"    , obj.filename)
        addUserMetadata("facilityName", obj.facilityName)
        // User metadata values must be strings, so the numeric id is converted.
        addUserMetadata("workItemId"  , obj.workItemId.toString)
        addUserMetadata("username"    , obj.username)
        addUserMetadata("contentType" , obj.contentType)
    }

    val put = new PutObjectRequest(bucket, obj.key, new ByteArrayInputStream(obj.data), metadata)
      .withStorageClass(Standard)

    // A failed put throws an exception, so the log line below runs only after a successful store.
    client.putObject(put)
    info(s"Stored: $obj")
  }

  // -------------------------------------------------------------------------
  // g e t
  // -------------------------------------------------------------------------
  /**
   * Retrieves the data array using the supplied key
   */
  def getKey(key:String):Array[Byte] = {
    val is = client.getObject(bucket, key).getObjectContent
    // The entire object is read into memory, so a large object takes its full size in heap.
    IOUtils.toByteArray(is)
  }

  /**
   * Retrieves the data array using the supplied UUID key.
   */
  def get(key: Uuid):Array[Byte] = getKey(key.value.toString)
}
