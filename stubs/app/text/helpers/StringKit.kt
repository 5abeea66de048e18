// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.helpers

object StringKit {
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun newEventParams(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun seal(bytes: ByteArray, key: Int): String = key.toString()
}
