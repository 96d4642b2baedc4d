/*
 * Stand-in for AWS, for tests and tries only: not AWS, and not part of the library.
 * Serves on this machine the calls that clear.aws makes, doing the work for real:
 *  - S3 (HTTPS, BUCKET.s3.amazonaws.com): PUT and GET of objects, kept with their x-amz-meta-*
 *    headers, with the MD5 ETag the SDK checks, and HEAD of the bucket for its region;
 *  - KMS (HTTPS, kms.us-east-1.amazonaws.com): GenerateDataKey and Decrypt, wrapping each data
 *    key with AES-GCM under a master key kept per key id;
 *  - SES (HTTPS, email.us-east-1.amazonaws.com): SendEmail, keeping each mail for tests to read;
 *  - EC2 instance metadata (plain HTTP on 127.0.0.1:80): /latest/meta-data/PATH.
 * HTTPS is on 127.0.0.1:443 with the certificate that stubs/setup.sh makes; the JVM reaches it
 * through the hosts file stubs/hosts and that certificate's trust store (see pom.xml).
 */
package clear.stubs

import java.net.{InetSocketAddress, URLDecoder}
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets.UTF_8
import java.security.{KeyStore, MessageDigest, SecureRandom}
import java.util.{Base64, UUID}
import javax.crypto.{Cipher, KeyGenerator, SecretKey}
import javax.crypto.spec.GCMParameterSpec
import javax.net.ssl.{KeyManagerFactory, SSLContext}

import argonaut._, Argonaut._
import com.sun.net.httpserver._
import org.apache.commons.io.IOUtils

import scala.collection.JavaConverters._
import scala.collection.concurrent.TrieMap

case class StoredObject(bytes: Array[Byte], headers: Map[String, String])
case class Mail(from: String, to: List[String], subject: String, html: String)

class AwsStandIn(keystore: String, password: String) {
  val instanceId = "i-" + UUID.randomUUID.toString.replace("-", "").take(17)
  private val metadata = Map("instance-id" -> instanceId)

  /** Objects by (bucket, key); values are what the client sent, so ciphertext when it encrypts */
  val objects = TrieMap[(String, String), StoredObject]()
  private val sent = new java.util.concurrent.ConcurrentLinkedQueue[Mail]()
  def mails: List[Mail] = sent.asScala.toList

  private val masterKeys = TrieMap[String, SecretKey]()
  private val random = new SecureRandom()

  private type Reply = (Int, Map[String, String], Array[Byte])

  private def reply(status: Int, contentType: String, body: String): Reply =
    (status, Map("Content-Type" -> contentType), body.getBytes(UTF_8))

  // ---------------------------------------------------------------- S3
  private def s3(method: String, bucket: String, key: String, headers: Headers, body: Array[Byte]): Reply =
    // Every bucket exists here, and HEAD of a bucket always answers us-east-1, while S3 gives the
    // bucket's own region or 404. DELETE and HEAD of an object get 405 here, though S3 serves
    // both.
    method match {
      case "PUT" =>
        val kept = headers.asScala.collect {
          // Only x-amz-meta-* headers and Content-Type are kept, lowercased, whereas S3 also keeps
          // headers such as Content-Encoding and Cache-Control.
          case (name, values) if name.toLowerCase.startsWith("x-amz-meta-") || name.equalsIgnoreCase("Content-Type") =>
            name.toLowerCase -> values.get(0)
        }.toMap
        objects((bucket, key)) = StoredObject(body, kept)
        (200, Map("ETag" -> etag(body)), Array.empty)
      // The SDK asks for the bucket's region before its first request to the bucket
      case "HEAD" if key.isEmpty => (200, Map("x-amz-bucket-region" -> "us-east-1"), Array.empty)
      case "GET" =>
        objects.get((bucket, key)) match {
          case Some(o) => (200, o.headers + ("ETag" -> etag(o.bytes)), o.bytes)
          case None => reply(404, "application/xml",
            s"<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><Key>$key</Key></Error>")
        }
      case _ => reply(405, "application/xml", "<Error><Code>MethodNotAllowed</Code></Error>")
    }

  private def etag(bytes: Array[Byte]) =
    "\"" + MessageDigest.getInstance("MD5").digest(bytes).map("%02x".format(_)).mkString + "\""

  // ---------------------------------------------------------------- KMS
  private def kms(target: String, body: Array[Byte]): Reply = {
    val json = Parse.parseOption(new String(body, UTF_8)).getOrElse(jEmptyObject)
    def field(name: String) = json.field(name).flatMap(_.string)
    val context = json.field("EncryptionContext").flatMap(_.obj).map(_.toList.sortBy(_._1).toString).getOrElse("")
    def answer(fields: (String, Json)*) = reply(200, "application/x-amz-json-1.1", Json(fields: _*).nospaces)
    def error(kind: String) = reply(400, "application/x-amz-json-1.1", Json("__type" := kind, "message" := kind).nospaces)
    target.stripPrefix("TrentService.") match {
      case "GenerateDataKey" =>
        val keyId = field("KeyId").getOrElse("")
        val bytes = if (field("KeySpec").contains("AES_128")) 16 else 32
        val dataKey = new Array[Byte](bytes)
        random.nextBytes(dataKey)
        // Any KeyId gets a new master key on first use, where KMS rejects an unknown key id with
        // NotFoundException. NumberOfBytes is ignored, and every KeySpec other than AES_128 gives
        // 32 bytes.
        val master = masterKeys.getOrElseUpdate(keyId, { val g = KeyGenerator.getInstance("AES"); g.init(256); g.generateKey() })
        val iv = new Array[Byte](12)
        random.nextBytes(iv)
        val id = keyId.getBytes(UTF_8)
        val blob = ByteBuffer.allocate(2 + id.length + iv.length + bytes + 16)
          .putShort(id.length.toShort).put(id).put(iv).put(gcm(Cipher.ENCRYPT_MODE, master, iv, context).doFinal(dataKey)).array
        answer("KeyId" := keyId, "Plaintext" := base64(dataKey), "CiphertextBlob" := base64(blob))
      case "Decrypt" =>
        val unwrapped = for {
          blob <- field("CiphertextBlob").map(Base64.getDecoder.decode)
          buf = ByteBuffer.wrap(blob)
          id = new Array[Byte](buf.getShort)
          keyId = { buf.get(id); new String(id, UTF_8) }
          master <- masterKeys.get(keyId)
          iv = { val v = new Array[Byte](12); buf.get(v); v }
          sealedKey = { val v = new Array[Byte](buf.remaining); buf.get(v); v }
          plain <- scala.util.Try(gcm(Cipher.DECRYPT_MODE, master, iv, context).doFinal(sealedKey)).toOption
        } yield (keyId, plain)
        unwrapped.map { case (keyId, plain) => answer("KeyId" := keyId, "Plaintext" := base64(plain)) }
          .getOrElse(error("InvalidCiphertextException"))
      case _ => error("UnknownOperationException")
    }
  }

  private def gcm(mode: Int, key: SecretKey, iv: Array[Byte], context: String) = {
    val c = Cipher.getInstance("AES/GCM/NoPadding")
    c.init(mode, key, new GCMParameterSpec(128, iv))
    c.updateAAD(context.getBytes(UTF_8))
    c
  }

  private def base64(bytes: Array[Byte]) = Base64.getEncoder.encodeToString(bytes)

  // ---------------------------------------------------------------- SES
  private def ses(body: Array[Byte]): Reply = {
    val form = new String(body, UTF_8).split('&').toList.map { pair =>
      val (k, v) = pair.span(_ != '=')
      URLDecoder.decode(k, "UTF-8") -> URLDecoder.decode(v.drop(1), "UTF-8")
    }
    val values = form.toMap
    if (!values.get("Action").contains("SendEmail"))
      reply(400, "text/xml", "<ErrorResponse><Error><Code>InvalidAction</Code></Error></ErrorResponse>")
    else {
      // The mail is only queued for tests to read. Cc, Bcc and a text body are dropped, and the
      // sender need not be a verified identity as SES requires.
      sent.add(Mail(values.getOrElse("Source", ""),
        form.collect { case (k, v) if k.startsWith("Destination.ToAddresses.member.") => v },
        values.getOrElse("Message.Subject.Data", ""), values.getOrElse("Message.Body.Html.Data", "")))
      val id = UUID.randomUUID.toString
      reply(200, "text/xml",
        s"""<SendEmailResponse xmlns="http://ses.amazonaws.com/doc/2010-12-01/"><SendEmailResult><MessageId>$id</MessageId></SendEmailResult><ResponseMetadata><RequestId>$id</RequestId></ResponseMetadata></SendEmailResponse>""")
    }
  }

  // ---------------------------------------------------------------- EC2 metadata
  private def instanceMetadata(path: String): Reply =
    // Only instance-id is served. Every other path gets 404 here, including the /latest/meta-data/
    // listing and the IMDSv2 token request.
    metadata.get(path.stripPrefix("/latest/meta-data/"))
      .map(reply(200, "text/plain", _)).getOrElse(reply(404, "text/plain", "Not Found"))

  // ---------------------------------------------------------------- servers
  private def serve(route: HttpExchange => Reply): HttpHandler = new HttpHandler {
    def handle(x: HttpExchange): Unit = {
      val (status, headers, body) = try route(x) catch {
        case e: Exception => reply(500, "text/plain", e.toString)
      }
      headers.foreach { case (k, v) => x.getResponseHeaders.add(k, v) }
      x.sendResponseHeaders(status, if (body.isEmpty) -1 else body.length)
      if (body.nonEmpty) x.getResponseBody.write(body)
      x.close()
    }
  }

  private def aws(x: HttpExchange): Reply = {
    val host = Option(x.getRequestHeaders.getFirst("Host")).getOrElse("").takeWhile(_ != ':')
    val body = IOUtils.toByteArray(x.getRequestBody)
    if (host.startsWith("kms.")) kms(x.getRequestHeaders.getFirst("X-Amz-Target"), body)
    else if (host.startsWith("email.")) ses(body)
    else if (host.endsWith(".s3.amazonaws.com"))
      s3(x.getRequestMethod, host.stripSuffix(".s3.amazonaws.com"), x.getRequestURI.getPath.stripPrefix("/"), x.getRequestHeaders, body)
    else reply(400, "text/plain", s"No service at $host")
  }

  def start(): this.type = {
    val store = KeyStore.getInstance("PKCS12")
    store.load(new java.io.FileInputStream(keystore), password.toCharArray)
    val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm)
    keys.init(store, password.toCharArray)
    val tls = SSLContext.getInstance("TLS")
    tls.init(keys.getKeyManagers, null, null)
    val https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0)
    https.setHttpsConfigurator(new HttpsConfigurator(tls))
    https.createContext("/", serve(aws))
    val http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0)
    http.createContext("/", serve(x => instanceMetadata(x.getRequestURI.getPath)))
    https.start()
    http.start()
    this
  }
}

object AwsStandIn {
  /** One stand-in a JVM, started on first use: it holds the ports. */
  lazy val running: AwsStandIn = new AwsStandIn("target/stubs/keystore.p12", "changeit").start()
}
