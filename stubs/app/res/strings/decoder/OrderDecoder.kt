// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.res.strings.decoder

object OrderDecoder {
    @JvmStatic
    fun order(bytes: ByteArray, key: Int): String = key.toString()
}
