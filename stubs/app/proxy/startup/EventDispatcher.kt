// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.proxy.startup

object EventDispatcher {
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun newDecodedCollection(bytes: ByteArray, key: Int): String = key.toString()
}
