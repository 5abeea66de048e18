// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.reflect.calls

object ReflectiveCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int): String = key.toString()
}
