/*
 * RxJava mapping step that turns an ApiResponse into an OnlineConfigHolder. On code 200 it starts
 * an ApmInsight coroutine in GlobalScope, stores its Job in resultRef so callers can wait on it,
 * and returns the response data. Any other code is thrown as an ApiResponseException.
 */
package app.config.online

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Function

class ResponseMapper<T, R>(private val resultRef: Ref.ObjectRef<Job?>) : Function<Any, OnlineConfigHolder> {
    override fun apply(obj: Any): OnlineConfigHolder {
        // A value that is not an ApiResponse throws ClassCastException here.
        val response = obj as ApiResponse<*>
        return if (response.code == 200) {
            resultRef.element = GlobalScope.launch(
                block = ApmInsight(response)
            )
            // Even with code 200, null data throws NullPointerException.
            response.data!! as OnlineConfigHolder
        } else {
            // The message prefix is decoded in place: each byte is XORed with the one before it
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (136.toByte().toInt() xor bytes[0].toInt()).toByte()
            // Message reads prefix, space, code, separator, message; the separate message argument
            // falls back to "" when null.
            throw ApiResponseException(
                StringBuilder().append(
                    String(bytes, Charsets.UTF_8)
                )
                .append(' ')
                .append(response.code).append(ByteStringDecoder.decode(byteArrayOf(), 19))
                .append(response.message).toString(), response.code,
                response.message ?: ""
            )
        }
    }
}
