package clear.aws

import clear.api.intf.Uuid
import clear.stubs.{AwsStandIn, Mail}
import org.http4s.client.blaze.SimpleHttp1Client
import org.junit.Assert._
import org.junit.Test

import scala.util.Try

class AwsTest {
  val standIn = AwsStandIn.running

  @Test def storesAndGetsEncryptedFiles(): Unit = {
    val s3 = S3("AKID", "SECRET", "clear-files", "alias/clear-files")
    val key = Uuid(java.util.UUID.randomUUID)
    val data = "MSH|^~\\&|chart|one".getBytes("UTF-8")
    s3.store(Storable(key.value.toString, data, "text/plain", "chart.hl7", 42, "North", "ann"))

    assertArrayEquals(data, s3.get(key))
    assertArrayEquals(data, s3.getKey(key.value.toString))
    val held = standIn.objects(("clear-files", key.value.toString))
    assertFalse(java.util.Arrays.equals(data, held.bytes))
    assertEquals(Map("filename" -> "chart.hl7", "facilityname" -> "North", "workitemid" -> "42",
      "username" -> "ann", "contenttype" -> "text/plain"),
      held.headers.collect { case (k, v) if k.startsWith("x-amz-meta-") && !k.startsWith("x-amz-meta-x-amz-") =>
        k.stripPrefix("x-amz-meta-") -> v })
    assertTrue(Try(s3.getKey("never-stored")).isFailure)
  }

  @Test def sendsHtmlMail(): Unit = {
    val subject = s"Reset ${java.util.UUID.randomUUID}"
    AmazonSimpleEmailService("AKID", "SECRET").sendHtmlEmail("noreply@clear.test", "ann@clear.test", subject, "<p>Hi &amp; bye</p>")
    assertEquals(List(Mail("noreply@clear.test", List("ann@clear.test"), subject, "<p>Hi &amp; bye</p>")),
      standIn.mails.filter(_.subject == subject))
  }

  @Test def readsTheInstanceId(): Unit = {
    val client = SimpleHttp1Client()
    try assertEquals(standIn.instanceId, Ec2InstanceMetadata(client).getInstanceId)
    finally client.shutdown.run
  }

  @Test def settingsComeFromSystemProperties(): Unit = {
    System.setProperty("S3FILEBUCKET", "clear-files")
    assertEquals("clear-files", Aws.getS3FileBucket)
    // With SQSFILEQ cleared, reading the queue URL fails an assertion whose message names the
    // property.
    System.clearProperty("SQSFILEQ")
    val missing = Try(Aws.getImportQueueUrl).failed.get
    assertTrue(missing.isInstanceOf[AssertionError])
    assertTrue(missing.getMessage.contains("SQSFILEQ"))
  }
}
