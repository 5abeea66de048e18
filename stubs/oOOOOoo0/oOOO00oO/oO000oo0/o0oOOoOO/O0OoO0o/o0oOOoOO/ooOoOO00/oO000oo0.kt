// Stand-in for the obfuscated encrypted key-value store library used by app.ads.tabs.EncryptedPrefs (kept in memory).
package oOOOOoo0.oOOO00oO.oO000oo0.o0oOOoOO.O0OoO0o.o0oOOoOO.ooOoOO00

class oO000oo0 {
    private val values = HashMap<String, String>()

    fun O0OoO0o(key: String): o0oOOoOO<String> = o0oOOoOO {
        synchronized(values) { values[key] } ?: throw NoSuchElementException(key)
    }

    fun o000o000(key: String, value: String): o0oOOoOO<Unit> = o0oOOoOO {
        synchronized(values) { values[key] = value }
    }
}

class o0oOOoOO<T>(private val block: () -> T) {
    fun O0OoO0o(): T = block()
}

object oOOOoOOO_3 {
    private val store = oO000oo0()

    @JvmStatic
    fun oO000oo0(): oO000oo0 = store
}
