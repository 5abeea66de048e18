// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.bundle.helper

import android.os.Bundle

object BundleFactory {
    @JvmStatic
    fun create(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun create(bytes: ByteArray, key: Int, value: Any?): Bundle = Bundle()
}
