// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.common.sql.codec

object QueryDecoder {
    @JvmStatic
    fun buildQuery(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun joinQuery(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun buildQuery(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()

    @JvmStatic
    fun joinQuery(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(key.toString()).toString()
}
