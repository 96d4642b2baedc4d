package clear.aws

import java.nio.charset.StandardCharsets.UTF_8
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.{GCMParameterSpec, SecretKeySpec}

/**
  * AES-GCM encryption of strings under a 16 byte key given in Base64 (see Aws.getSqsEncKey).
  * Each message gets a fresh random IV, carried in front of the ciphertext; the whole is Base64
  * for transport.
  */
case class Encryptor(base64Key: String) {
  private val IV_BYTES = 12
  private val TAG_BITS = 128
  private val key = new SecretKeySpec(Base64.getDecoder.decode(base64Key), "AES")
  private val random = new SecureRandom()

  private def cipher(mode: Int, iv: Array[Byte]): Cipher = {
    val c = Cipher.getInstance("AES/GCM/NoPadding")
    c.init(mode, key, new GCMParameterSpec(TAG_BITS, iv))
    c
  }

  def encryptStringBase64(plain: String): String = {
    val iv = new Array[Byte](IV_BYTES)
    random.nextBytes(iv)
    val sealedBytes = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.getBytes(UTF_8))
    Base64.getEncoder.encodeToString(iv ++ sealedBytes)
  }

  // Fails with an exception when the message was not encrypted under this key
  def decryptStringBase64(message: String): String = {
    val (iv, sealedBytes) = Base64.getDecoder.decode(message).splitAt(IV_BYTES)
    new String(cipher(Cipher.DECRYPT_MODE, iv).doFinal(sealedBytes), UTF_8)
  }
}
