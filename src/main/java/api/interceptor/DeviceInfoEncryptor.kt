/*
 * Gathers app and device identifiers plus a timestamp into key/value pairs, turns them into one
 * string and encrypts it as one step of an Interceptor2 chain. The pairs are sorted by key with
 * PairKeyComparator, pairs with empty values are dropped, and only the values are joined. The
 * joined string is Base64-encoded and then encrypted with the key from ResponseCipher. The
 * ciphertext replaces the request's name before the chain continues, so later interceptors see the
 * encrypted string there.
 */
package api.interceptor

import android.os.Build
import android.util.Base64
import app.proxy.startup.AppProxy
import app.config.online.ResponseCipher
import app.security.CipherSpec
import app.text.TextDecoder
import strings.codec.StringDecoder
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DeviceInfoEncryptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val version = Build.VERSION.RELEASE
        val model = Build.MODEL
        // The timestamp entry changes every millisecond, so the plain string differs between calls
        // even when every other value stays the same.
        val entries = mutableListOf<Pair<String, String>>(
            Pair(StringDecoder.decodeString(byteArrayOf(), 88), AppProxy.instance.getAppId()),
            Pair(StringDecoder.decodeString(byteArrayOf(), 126), AppProxy.instance.getProjectId()),
            Pair(StringDecoder.decodeString(byteArrayOf(), 190), StringDecoder.decodeString(byteArrayOf(), 207)),
            Pair(TextDecoder.decode(byteArrayOf(), 235), System.currentTimeMillis().toString()),
            Pair(StringDecoder.decodeString(byteArrayOf(), 117), AppProxy.instance.getChannel()),
            Pair(TextDecoder.decode(byteArrayOf(), 132), AppProxy.instance.getDeviceId()),
            Pair(TextDecoder.decode(byteArrayOf(), 189), AppProxy.instance.getOaid()),
            Pair(StringDecoder.decodeString(byteArrayOf(), 211), AppProxy.instance.getLsn())
        )
        entries.add(Pair(StringDecoder.decodeString(byteArrayOf(), 162), AppProxy.instance.getPackageName()))
        entries.add(Pair(TextDecoder.decode(byteArrayOf(), 76), version))
        entries.add(Pair(TextDecoder.decode(byteArrayOf(), 97), model))
        // Only values reach the output, so their order comes from the keys: pairs ("b","2"),
        // ("a","1"), ("c","") give "1", then the separator, then "2".
        val params = entries.sortedWith(PairKeyComparator())
            .filter { it.second.isNotEmpty() }
            .joinToString(StringDecoder.decodeString(byteArrayOf(), 76)) { it.second }
        val keyBytes: ByteArray = ResponseCipher.key.toByteArray(StandardCharsets.UTF_8)
        // Base64.DEFAULT wraps long output into lines and ends it with a newline, so those newline
        // bytes are encrypted too.
        val paramsBytes: ByteArray = Base64.encode(params.toByteArray(), Base64.DEFAULT)
        // the transformation name is decoded in place
        val transformation = byteArrayOf()
        CipherSpec.decodeInPlace(transformation, 213)
        // Cipher.getInstance needs the array after decodeInPlace has filled it, so these two steps
        // cannot be swapped.
        val cipher: Cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        val skeySpec = SecretKeySpec(keyBytes, CipherSpec.algorithm())
        val algorithm = AlgorithmParameters.getInstance(CipherSpec.algorithm())
        val ivParamsSpec = IvParameterSpec(keyBytes)
        algorithm.init(ivParamsSpec)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, algorithm)
        val ciphertext: ByteArray = cipher.doFinal(paramsBytes)
        // FetchDataInterceptor reads request.name as its key, so an interceptor placed after this
        // one receives the ciphertext rather than the original name.
        request.name = String(ciphertext, StandardCharsets.UTF_8)
        chain.proceed(request)
    }
}
