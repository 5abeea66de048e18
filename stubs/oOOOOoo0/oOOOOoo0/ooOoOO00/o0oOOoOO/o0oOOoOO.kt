// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO

object o0oOOoOO {
    @JvmStatic
    fun o0oOOoOO(bytes: ByteArray, key: Int): String = key.toString()

    // Callers also reach the decoder one level deeper: o0oOOoOO.o0oOOoOO.o0oOOoOO(bytes, key).
    @JvmField
    val o0oOOoOO: Decoder = Decoder

    object Decoder {
        @JvmStatic
        fun o0oOOoOO(bytes: ByteArray, key: Int): String = key.toString()
    }
}
