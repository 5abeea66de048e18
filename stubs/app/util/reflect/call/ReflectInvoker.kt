// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.reflect.call

object ReflectInvoker {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int): String = key.toString()
}
