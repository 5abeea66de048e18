package app.storage.size

import android.content.Context
import app.storage.permission.NavigationTarget
import io.reactivex.rxjava3.functions.Consumer

class ResultCollector<T>(
    root: DocumentScanner,
    context: Context,
    @JvmField val index: Map<*, *>,
    @JvmField val results: MutableList<Any?>
) : Consumer<Any?> {
    override fun accept(item: Any?) {
        results.add(item as NavigationTarget)
    }
}
