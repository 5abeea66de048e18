// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.builder.codec

object BuilderCodec {
    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
