// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package com.guard.reflect.call

object ReflectKit {
    @JvmStatic
    fun invokeForResult(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun invokeVoid(bytes: ByteArray, key: Int): String = key.toString()
}
