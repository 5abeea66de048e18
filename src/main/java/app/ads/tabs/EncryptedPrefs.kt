/*
 * Backs KeyValueStore with a store built lazily by StoreFactory; get turns any read failure into a
 * NoSuchElementException, while put discards write failures silently.
 */
package app.ads.tabs

import oOOOOoo0.oOOO00oO.oO000oo0.o0oOOoOO.O0OoO0o.o0oOOoOO.ooOoOO00.oO000oo0
import oOOOOoo0.oOOO00oO.oO000oo0.o0oOOoOO.O0OoO0o.o0oOOoOO.ooOoOO00.oOOOoOOO_3
import java.util.NoSuchElementException

class EncryptedPrefs : KeyValueStore {
    /**
     * Kotlin's default synchronized lazy builds the store once, on the first read of value.
     */
    val store = lazy(StoreFactory)

    override fun get(key: String): String {
        return try {
            store.value.O0OoO0o(key).O0OoO0o()
        } catch (ignored: Exception) {
            // The original exception is dropped, including a failure to build the store.
            throw NoSuchElementException(
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0oO(byteArrayOf(), 131, StringBuilder(), key)
            )
        }
    }

    override fun put(key: String, value: String) {
        try {
            store.value.o000o000(key, value)
                .O0OoO0o()
        } catch (ignored: Exception) {
            // 写入失败时忽略
        }
    }

    private object StoreFactory : () -> oO000oo0 {
        override fun invoke(): oO000oo0 {
            return oOOOoOOO_3.oO000oo0()
        }
    }
}
