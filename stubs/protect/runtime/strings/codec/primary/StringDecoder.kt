// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package protect.runtime.strings.codec.primary

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
