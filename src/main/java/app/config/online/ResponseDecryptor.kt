/*
 * Turns a base64 server field back into text: base64-decodes it, runs it through a cipher in
 * decrypt mode and reads the result as UTF-8.
 */
package app.config.online

import android.util.Base64
import app.security.CipherSpec
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Decrypts the encrypted field of a server response with the key of [ResponseCipher]. */
object ResponseDecryptor {

    @JvmStatic
    fun decrypt(ciphertext: String): String {
        // The UTF-8 bytes of one key string serve as both the secret key and the IV.
        val keyBytes = ResponseCipher.key.toByteArray(StandardCharsets.UTF_8)
        // the transformation name is decoded in place
        val transformation = byteArrayOf()
        CipherSpec.decodeInPlace(transformation, 213)
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, CipherSpec.algorithm()), IvParameterSpec(keyBytes))
        // Malformed base64, a wrong key or bad padding throws to the caller; nothing is caught
        // here.
        val plain = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT))
        return String(plain, StandardCharsets.UTF_8)
    }
}
