package clear.example

import java.security.SecureRandom
import java.util.Base64

import clear.api.intf._
import clear.aws.{Encryptor, Sqs}
import com.amazonaws.auth.{AWSStaticCredentialsProvider, BasicAWSCredentials}
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration
import com.amazonaws.services.sqs.AmazonSQSClientBuilder
import org.elasticmq.rest.sqs.SQSRestServerBuilder
import org.http4s.{EntityDecoder, MediaType, Method, Request}
import org.http4s.headers.`Content-Type`

/**
  * Example: the library used as the service's server uses it. Reads a sign-in request body,
  * answers it with an AuthResult response, then puts an import batch through the encrypted queue
  * (ElasticMQ on localhost standing in for SQS) and back. Run as the README says.
  */
object Example extends App {
  val body = """{"email":"ann@clear.test","pass":"secret","ip":"127.0.0.1","ua":"example"}"""
  val signIn = Request(Method.POST).withBody(body)
    .map(_.withContentType(Some(`Content-Type`(MediaType.`application/json`))))
    .flatMap(_.as[AuthByEmailPassParam]).run
  println(s"Sign-in request: $signIn")

  // This example has no user store, so it refuses every sign-in, as a server does a wrong password
  val result: AuthResult = AuthFail
  val response = result.toResponse.run
  println(s"Answer: $result -> ${response.status} '${response.as(EntityDecoder.text).run}'")

  val elasticMq = SQSRestServerBuilder.withInterface("localhost").withPort(9324).start()
  elasticMq.waitUntilStarted()
  try {
    val credentials = new BasicAWSCredentials("AKID", "SECRET")
    val queueUrl = AmazonSQSClientBuilder.standard()
      .withEndpointConfiguration(new EndpointConfiguration("http://localhost:9324", "us-east-1"))
      .withCredentials(new AWSStaticCredentialsProvider(credentials)).build()
      .createQueue("imports").getQueueUrl
    val key = new Array[Byte](16)
    new SecureRandom().nextBytes(key)
    val sqs = Sqs("AKID", "SECRET", queueUrl, Encryptor(Base64.getEncoder.encodeToString(key)))

    val batch = ImportBatchParam("import-token", 7, List(
      ImportException("parse", Some("line 3 has no FIN"), None, Some("census.csv"), Some(3L))))
    println(s"Sent: $batch -> ${sqs.sendBatch(batch)}")
    for (received <- sqs.receiveBatches; (receipt, got) <- received) {
      println(s"Received: $got")
      sqs.deleteMessage(receipt)
    }
  } finally elasticMq.stopAndWait()
}
