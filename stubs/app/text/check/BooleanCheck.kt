// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.check

object BooleanCheck {
    @JvmStatic
    fun requireNonNullBoolean(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun requireNonNullBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { key.toString() }
}
