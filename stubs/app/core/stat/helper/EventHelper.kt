// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.core.stat.helper

object EventHelper {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun track(bytes: ByteArray, key: Int): String = key.toString()
}
