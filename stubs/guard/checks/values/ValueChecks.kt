// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package guard.checks.values

object ValueChecks {
    @JvmStatic
    fun requireNonNullBoolean(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun requireNonNullBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { key.toString() }
}
