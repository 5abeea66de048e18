// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.support.reflect.core

object CallHelpers {
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int): String = key.toString()
}
