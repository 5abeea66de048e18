// Stand-in for the hidden-string runtime: returns an opaque token made only from the key (or the accessor's name).
package oOOOOoo0.oOOO00oO.oO000oo0.oO000oo0.o0oOOoOO

object o0oOOoOO {
    @JvmStatic
    fun o0oOOoOO(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun oOOo0o0o(): String = "oOOo0o0o"

    @JvmStatic
    fun oOO0O0(): String = "oOO0O0"
}
