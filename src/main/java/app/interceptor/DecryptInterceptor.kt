/*
 * An OkHttp interceptor that reads each whole response body as text and passes it to decryptBody.
 * decryptBody replaces an encrypted field in the JSON with its decrypted JSON object. The response
 * is then rebuilt with the new body and the original media type. When decryption fails, the stack
 * trace is printed and the original body is passed on. The failure is reported through
 * EventDispatcher, at most once every five seconds per interceptor instance, using the shared
 * lastErrorReport timestamp.
 */
package app.interceptor

import app.config.online.ResponseDecryptor
import app.proxy.startup.EventDispatcher
import app.text.codec.StringDecoder
import crypto.strings.StringCipher
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 解密拦截器
 * 响应 JSON 中含加密字段时，解密后作为 JSON 对象写回响应
 */
class DecryptInterceptor : Interceptor {

    // 简易节流：最后一次异常上报时间（毫秒）
    @JvmField
    var lastErrorReport: Long = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body
        val mediaType = responseBody?.contentType()
        // string() consumes the body stream, which is why a new body is always attached below; a
        // missing body becomes "", which fails JSON parsing and takes the error path.
        val body = responseBody?.string() ?: ""

        val handledBody = try {
            decryptBody(body)
        } catch (e: Exception) {
            e.printStackTrace()

            // 节流上报（5s 内只上报一次）
            val now = System.currentTimeMillis()
            // lastErrorReport changes only when a report is sent: with reports at 10000 ms, a
            // failure at 13000 is skipped and one at 15000 is reported.
            if (now - lastErrorReport >= TimeUnit.SECONDS.toMillis(5)) {
                lastErrorReport = now
                val simpleName = e.javaClass.simpleName
                // 事件名以异或链方式存储，运行时还原
                val eventNameBytes = byteArrayOf()
                // Runs from the end downward so each byte is combined with its predecessor before
                // that predecessor is itself changed.
                for (index in 7 downTo 1) {
                    eventNameBytes[index] =
                        (eventNameBytes[index].toInt() xor eventNameBytes[index - 1].toInt()).toByte()
                }
                eventNameBytes[0] = (0xB5 xor eventNameBytes[0].toInt()).toByte()
                val eventName = String(eventNameBytes, Charsets.UTF_8)
                EventDispatcher.dispatch(
                    eventName,
                    mapOf(
                        StringCipher.decode(byteArrayOf(), 166) to StringDecoder.decode(byteArrayOf(), 136),
                        StringCipher.decode(byteArrayOf(), 122) to simpleName,
                    )
                )
            }

            // 返回原始 body，不影响主链路
            body
        }

        // Status and headers are copied from the original response; only the body is swapped.
        return response.newBuilder()
            .body(handledBody.toResponseBody(mediaType))
            .build()
    }

    /**
     * Throws when the body is not a JSON object or the decrypted text is not one. A missing or
     * empty ciphertext field returns the input unchanged. Otherwise the decrypted object is stored
     * under the output key and the whole object is re-serialized.
     */
    @Throws(Exception::class)
    fun decryptBody(body: String): String {
        var result = body
        val bodyJsonObject = JSONObject(body)
        if (bodyJsonObject.has(StringDecoder.decode(byteArrayOf(), 205))) {
            val ciphertext = bodyJsonObject.getString(StringDecoder.decode(byteArrayOf(), 105))
            if (ciphertext.isNotEmpty()) {
                val data = ResponseDecryptor.decrypt(ciphertext)
                bodyJsonObject.put(StringCipher.decode(byteArrayOf(), 182), JSONObject(data))
                result = bodyJsonObject.toString()
            }
        }
        return result
    }
}
