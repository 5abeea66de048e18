// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.proxy.startup

fun EventDispatcher.dispatch(bytes: ByteArray, key: Int): String = key.toString()

fun EventDispatcher.newDecodedCollection(bytes: ByteArray, key: Int): String = key.toString()
