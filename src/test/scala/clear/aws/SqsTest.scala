/*
 * Runs Sqs against an ElasticMQ server on localhost, started once per JVM by the lazy val and not
 * stopped here. A plain SQS client creates the queues with a zero visibility timeout and peeks at
 * the raw bodies. The tests send a batch holding each kind of import message, check that it sits
 * on the queue encrypted and decodes back, and check that stray bodies come back as None.
 */
package clear.aws

import argonaut._, Argonaut._
import clear.api.intf._
import com.amazonaws.auth.{AWSStaticCredentialsProvider, BasicAWSCredentials}
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration
import com.amazonaws.services.sqs.AmazonSQSClientBuilder
import com.amazonaws.services.sqs.model.{CreateQueueRequest, ReceiveMessageRequest}
import org.elasticmq.rest.sqs.SQSRestServerBuilder
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

object SqsTest {
  lazy val elasticMq = {
    val server = SQSRestServerBuilder.withInterface("localhost").withPort(9324).start()
    server.waitUntilStarted()
    server
  }
  val key = "AAECAwQFBgcICQoLDA0ODw=="
  /**
   * Truncates to whole seconds, because the timestamp JSON drops milliseconds and an exact round
   * trip would fail otherwise.
   */
  def at(millis: Long) = new java.sql.Timestamp(millis / 1000 * 1000)

  val batch = ImportBatchParam("import-token", 7, List(
    ImportException("parse", Some("bad line"), None, Some("census.csv"), Some(12L)),
    ImportEncounterParam("FAC1", Patient("Lee, Ann", "F", None, YmdDate(1970, 1, 2), "MRN1", "FIN1"), "2016-03-01",
      Some(YmdDate(2016, 3, 1)), Some("chest pain"),
      List(AssignedProvider("Dr A", Some("A"), None, None, Some("123"), Some("attending"), Some(at(1456827630000L)))),
      None, None, None, Some("ER"), None, None, None, None, Some(("enc.hl7", 3L))),
    ImportFileParam(Uuid(java.util.UUID.randomUUID), "face.pdf", ImportFileHeader(None, "FIN1", FaceSheet), "application/pdf"),
    ImportCensusParam("CL1", "North", YmdDate(2016, 3, 1), "CSN", "FIN1", "MRN1", "Lee", "Ann", "", None,
      YmdDate(2016, 3, 1), "10:20:00", None, "", "123", "A,Dr", "home", ("census.csv", 4L))))
}

class SqsTest {
  import SqsTest._
  // Touching the lazy val starts the server before the client below connects.
  elasticMq
  val plain = AmazonSQSClientBuilder.standard()
    .withEndpointConfiguration(new EndpointConfiguration("http://localhost:9324", "us-east-1"))
    .withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials("AKID", "SECRET"))).build()

  def queue(name: String) =
    // With zero visibility a received message reappears at once, so the raw peek in the test
    // doesn't hide it from receiveBatches.
    plain.createQueue(new CreateQueueRequest(name).withAttributes(Map("VisibilityTimeout" -> "0").asJava)).getQueueUrl

  @Test def batchesGoThroughTheQueueEncrypted(): Unit = {
    val sqs = Sqs("AKID", "SECRET", queue("imports"), Encryptor(key))
    assertTrue(sqs.sendBatch(batch).isRight)

    val onQueue = plain.receiveMessage(new ReceiveMessageRequest(sqs.importQueue)).getMessages.asScala.map(_.getBody)
    assertEquals(1, onQueue.size)
    assertFalse(onQueue.head.contains("import-token"))

    // The whole batch travels as one message, and its receipt carries the queue URL that
    // deleteMessage needs.
    val List((receipt, got)) = sqs.receiveBatches.toOption.get
    assertEquals(Some(batch), got)
    assertEquals(sqs.importQueue, receipt.queueUrl)
    sqs.deleteMessage(receipt)
    // Once the message is deleted the queue is empty, so receiveBatches gives Nil.
    assertEquals(Nil, sqs.receiveBatches.toOption.get)
  }

  @Test def aMessageThatIsNotABatchComesBackAsNone(): Unit = {
    val sqs = Sqs("AKID", "SECRET", queue("strays"), Encryptor(key))
    // The bodies are valid ciphertext of JSON that isn't a batch, text that isn't Base64, and a
    // Base64 string the encryptor didn't produce; each must come back as None rather than fail the
    // receive.
    for (body <- List(sqs.encryptor.encryptStringBase64("""{"token":"t"}"""), "not encrypted", "bm90IGVuY3J5cHRlZA==")) {
      plain.sendMessage(sqs.importQueue, body)
      val List((receipt, got)) = sqs.receiveBatches.toOption.get
      assertEquals(None, got)
      sqs.deleteMessage(receipt)
    }
  }

  @Test def untaggedImportMessagesFail(): Unit = {
    // An object whose only key holds an empty object does not decode as an ImportMessage.
    assertEquals(None, Parse.decodeOption[ImportMessage]("""{"encounter":{}}"""))
    val items = batch.items :+ ImportServiceEncounterParam("FAC2", Patient("Lee, Ann", "F", None, YmdDate(1970, 1, 2), "MRN1", "FIN2"),
      "2016-03-02", None, None, Nil, None, None, None, None, None, None, None, None, None, Some("Medicare"), Some("2016-03-03"))
    // With a service encounter added, the list holds all five kinds of message, and it must
    // round-trip through its JSON.
    assertEquals(items, Parse.decodeOption[List[ImportMessage]](items.asJson.nospaces).get)
  }
}
