// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.guard.reflect

object Reflector {
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int): String = key.toString()
}
