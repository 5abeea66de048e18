// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.runtime.invoke.core.impl

object CallStubs {
    @JvmStatic
    fun callForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun callWithInt(bytes: ByteArray, key: Int): String = key.toString()
}
