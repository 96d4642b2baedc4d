/*
 * Checks AES-GCM sealing under a fixed test key: messages round-trip, non-ASCII text included, and
 * a second encryption of the same text differs because of its random IV. A message sealed under
 * another key never decrypts to its plaintext.
 */
package clear.aws

import org.junit.Assert._
import org.junit.Test

class EncryptorTest {
  val encryptor = Encryptor("AAECAwQFBgcICQoLDA0ODw==")

  @Test def decryptsWhatItEncrypts(): Unit = {
    val plain = """{"batch":"é ünïcode"}"""
    val once = encryptor.encryptStringBase64(plain)
    assertEquals(plain, encryptor.decryptStringBase64(once))
    assertNotEquals(once, encryptor.encryptStringBase64(plain))
    assertFalse(once.contains("batch"))
  }

  @Test def anotherKeyDoesNotGiveThePlaintext(): Unit = {
    val other = Encryptor("EBJSZrSGTqdAATqaPW2sKy==").encryptStringBase64("secret")
    val read = scala.util.Try(encryptor.decryptStringBase64(other))
    assertFalse(read.toOption.contains("secret"))
  }
}
