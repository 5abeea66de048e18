/*
 * Consumer that appends each NavigationTarget it receives to the shared results list, so the
 * list's owner sees items in arrival order.
 */
package app.storage.size

import android.content.Context
import app.storage.permission.NavigationTarget
import io.reactivex.rxjava3.functions.Consumer

class ResultCollector(
    root: DocumentScanner,
    context: Context,
    @JvmField val index: Map<*, *>,
    @JvmField val results: MutableList<NavigationTarget>
) : Consumer<NavigationTarget> {
    override fun accept(item: NavigationTarget) {
        results.add(item as NavigationTarget)
    }
}
