package app.storage.size

import android.content.Context
import app.storage.permission.NavigationTarget
import oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO

class ResultCollector<T>(
    root: DocumentScanner,
    context: Context,
    @JvmField val index: Map<*, *>,
    @JvmField val results: MutableList<Any?>
) : oOOOoOOO<Any?> {
    override fun accept(item: Any?) {
        results.add(item as NavigationTarget)
    }
}
