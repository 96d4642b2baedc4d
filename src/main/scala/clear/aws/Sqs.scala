package clear.aws

import scalaz._, Scalaz._
import scala.collection.JavaConverters._
import argonaut._, Argonaut._
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.sqs.AmazonSQSClient
import com.amazonaws.services.sqs.model.ReceiveMessageRequest
import grizzled.slf4j.Logging
import clear.api.intf.ImportBatchParam

// Pointer to an SQS message, used for deletion
case class ReceiptHandle(queueUrl: String, handle: String)

/**
  * Simple SQS connector
  */
case class Sqs(
  accessKey: String,
  secretKey: String,
  importQueue: String,
  encryptor: Encryptor
) extends Logging {

  val LONGPOLL_SECS = 20

  val client = new AmazonSQSClient(
    new BasicAWSCredentials(accessKey, secretKey),
    new ClientConfiguration().withProtocol(com.amazonaws.Protocol.HTTPS))

  // message is converted to JSON, encrypted, then Base64 for transport
  private def send[T](queueUrl: String, message: T)(implicit json: EncodeJson[T]): Throwable \/ Unit = {
    val m = encryptor.encryptStringBase64(json.encode(message).nospaces)
    // Only Exception is caught. Other Throwables propagate to the caller.
    val result = \/.fromTryCatchThrowable[Unit, Exception] {
      client.sendMessage(queueUrl, m)
    }
    result.foreach { x => debug(s"Sent message of ${m.length} bytes")}
    result
  }

  def sendBatch(param: ImportBatchParam) = send(importQueue, param)

  // message is converted from Base64, decrypted, then JSON deserialised into type T
  // returned messages still need to be deleted, using the enclosed ReceiptHandle
  private def receiveLongPoll[T](queueUrl: String)(implicit json: DecodeJson[T]): Throwable \/ List[(ReceiptHandle, Option[T])] = {
    // 20 seconds is the longest wait SQS allows for a long poll. When nothing arrives in that
    // time, the result is an empty list rather than an error.
    val req = new ReceiveMessageRequest(queueUrl).withWaitTimeSeconds(LONGPOLL_SECS)
    \/.fromTryCatchThrowable[com.amazonaws.services.sqs.model.ReceiveMessageResult, Exception] {
      client.receiveMessage(req)
    }.map { result =>
      result.getMessages().asScala.toList.map {
        // A body that fails to decrypt or decode becomes None but keeps its ReceiptHandle. The
        // caller can still delete it, so it does not come back after the visibility timeout.
        msg => (
          ReceiptHandle(queueUrl, msg.getReceiptHandle),
          \/.fromTryCatchThrowable[String, Exception](encryptor.decryptStringBase64(msg.getBody))
            .toOption.flatMap(Parse.decodeOption[T](_))  // log failures?
        )
      }
    }
  }

  def receiveBatches: Throwable \/ List[(ReceiptHandle, Option[ImportBatchParam])] = receiveLongPoll[ImportBatchParam](importQueue)

  /**
   * Unlike send and receive, failures here are thrown, not returned.
   */
  def deleteMessage(receipt: ReceiptHandle): Unit = client.deleteMessage(receipt.queueUrl, receipt.handle)
}
