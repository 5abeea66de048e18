// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.bundle.helper

object BundleFactory {
    @JvmStatic
    fun create(bytes: ByteArray, key: Int): String = key.toString()
}
