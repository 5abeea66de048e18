// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.reflect.helper

object ObjectStringFormatter {
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int): String = key.toString()
}
