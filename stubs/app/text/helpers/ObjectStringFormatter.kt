// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.text.helpers

import android.view.View

object ObjectStringFormatter {
    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder()
}
