package app.permission.ui

import android.content.Context
import app.strings.decoder.StringDecoder
import codec.text.TextDecoder

object ServiceReflectionHelper {
    // Calls a no-argument method on a system service through reflection; failures are only printed.
    @JvmStatic
    fun invokeServiceMethod(context: Context) {
        try {
            val serviceInstance = context.getSystemService(TextDecoder.decodeString(byteArrayOf(),75))
            val method = serviceInstance!!.javaClass.getMethod(
                StringDecoder.decode(byteArrayOf(),165)
            )
            method.invoke(serviceInstance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
