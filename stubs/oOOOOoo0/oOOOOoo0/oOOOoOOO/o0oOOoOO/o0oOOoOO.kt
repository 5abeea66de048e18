// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO

import android.os.Bundle
import android.view.View
import android.view.Window
import app.deeplink2.EventLogger

object o0oOOoOO {
    @JvmStatic
    fun OoO00(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun o0000o0o(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun o0O0O0o(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun o0O0oO(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun o0OOooOo(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun o0Oo0O0O(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oO00OO0o(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oO0OoOo0(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oOOO00oO(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oOo00Oo0(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oOo00oo0(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oOoo00OO(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oo0OOoo(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oo0Oo0oo(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun ooOooo0o(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun OoO00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun o0O0O0o(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun o0O0oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun o0OOooOo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun o0Oo0O0O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun oO00OO0o(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun oO0OoOo0(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()

    @JvmStatic
    fun oOOO00oO(bytes: ByteArray, key: Int, window: Window, color: Int): View {
        window.statusBarColor = color
        return window.decorView
    }

    @JvmStatic
    fun oOo00Oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun oOo00oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun oOoo00OO(bytes: ByteArray, key: Int, logger: EventLogger, params: MutableMap<String, Any?>) {
        logger.logEventWithParams(key.toString(), params.mapValues { it.value.toString() })
        params.clear()
    }

    @JvmStatic
    fun oOoo00OO(bytes: ByteArray, key: Int, logger: app.proxy.startup.EventDispatcher, params: MutableMap<String, Any?>) {
        logger.trackEvent(key.toString(), params)
    }

    @JvmStatic
    fun oo0OOoo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun oo0Oo0oo(bytes: ByteArray, key: Int, value: Any?): Bundle = Bundle()

    @JvmStatic
    fun ooOooo0o(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { key.toString() }

    @JvmStatic
    fun o0000o0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(key.toString()).append(value).toString()

    @JvmStatic
    fun oOO000(builder: StringBuilder, value: String, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun oooOO00(value: String): StringBuilder = StringBuilder(value)
}
