package clear.aws

import java.security.Security

/** Static AWS related helpers.
  */
object Aws {
    /* Cache DNS lookups for 60 seconds */
    Security.setProperty("networkaddress.cache.ttl", "60")

    /** Return the value of the required system property.
      * Fails the assertion if missing.
      */
    def requiredProperty(prop: String, message: String): String = {
        // These are JVM system properties, not environment variables, even though the names look
        // like environment variables.
        val value = System.getProperty(prop)
        // A missing property fails with an AssertionError naming the property and what it should
        // hold, e.g. SQSFILEQ and the queue URL.
        assert(value != null, "System property %s must be defined with %s for this environment/stage".format(prop, message))
        value
    }

    /** Lookup the standard AWS Access key to use */
    def getAccessKey: String = requiredProperty(prop="AWS_ACCESS_KEY_ID", "AWS Access key")
    /** Lookup the standard AWS Secret key to use */
    def getSecretKey: String = requiredProperty(prop="AWS_SECRET_KEY", "AWS Secret key")
    /** Lookup the CLEAR standard import queue URL to use */
    def getImportQueueUrl: String = requiredProperty(prop="SQSFILEQ", "SQS import queue URL")
    /** Lookup the CLEAR SQS queue encryption key. */
    def getSqsEncKey: String = requiredProperty(prop="SQSENCRYPTKEY", "Base64 encoding of 16 byte SQS encryption key (eg: openssl rand -base64 16)")
    /** Lookup the CLEAR S3 file bucket name */
    def getS3FileBucket: String = requiredProperty(prop="S3FILEBUCKET", "S3 file bucket name")
    /* Lookup the CLEAR S3 KMS key ID */
    def getS3KeyId: String = requiredProperty(prop="S3KEYID", "KMS Key ID for S3 encryption")
}
