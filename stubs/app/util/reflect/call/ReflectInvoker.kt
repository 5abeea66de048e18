// Stand-in for the hidden-string runtime: returns an opaque token made only from the key.
package app.util.reflect.call

import androidx.recyclerview.widget.RecyclerView

object ReflectInvoker {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int): String = key.toString()

    @JvmStatic
    fun call(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter
}
