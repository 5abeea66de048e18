// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO

object o0oOOoOO {
    @JvmStatic
    fun o0oOOoOO(bytes: ByteArray, key: Int): String = key.toString()

    /** The same runtime one package deeper (`...o0oOOoOO.o0oOOoOO.o0oOOoOO`), which Kotlin can name only as a nested object. */
    object o0oOOoOO {
        @JvmStatic
        fun o0oOOoOO(bytes: ByteArray, key: Int): String = key.toString()
    }
}
