package app.config.online

import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import o0o0Oo.o0o0Oo.o0oOOoOO
import oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO.oo0o0OO0_2
import io.reactivex.rxjava3.functions.Function

class ResponseMapper<T, R>(private val resultRef: Ref.ObjectRef<Job?>) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        val response = obj as ApiResponse
        return if (response.code == 200) {
            resultRef.element = oo0o0OO0_2.o000Oo0(
                GlobalScope.oOOOOoo0,
                null,
                null,
                ApmInsight(response),
                3,
                null
            )
            response.data!! as OnlineConfigHolder
        } else {
            // The message prefix is decoded in place: each byte is XORed with the one before it
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (136.toByte().toInt() xor bytes[0].toInt()).toByte()
            throw ApiResponseException(
                StringBuilder().append(
                    String(bytes, o0oOOoOO.o0oOOoOO)
                )
                .append(' ')
                .append(response.code).append(ByteStringDecoder.decode(byteArrayOf(), 19))
                .append(response.message).toString(), response.code,
                response.message ?: ""
            )
        }
    }
}
