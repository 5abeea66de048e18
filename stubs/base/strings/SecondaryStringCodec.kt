// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package base.strings

object SecondaryStringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = key.toString()
}
