/*
 * Filters the fragment's app set by the observed search text whenever it changes and hands the
 * result to AppManagerFragment.updateAppSet.
 */
package app.manager.appsize

import app.model2.FileInfo
import app.observe.ValueObserver
import java.util.Locale

class SearchResultObserver(val owner: AppManagerFragment) : ValueObserver {

    override fun onChanged(value: Any?) {
        val text = value as String?
        val apps = owner.viewModel.itemSet.value()
        val filtered = mutableSetOf<FileInfo>()
        // A null or empty app set gives an empty result, whatever the query.
        if (apps.isNullOrEmpty()) {
            AppManagerFragment.updateAppSet(owner, filtered)
            return
        }
        // An empty query passes every app through unfiltered.
        if (text.isNullOrEmpty()) {
            AppManagerFragment.updateAppSet(owner, apps)
            return
        }
        apps.forEach {
            // The title match ignores case, and a null title throws.
            if (it.title!!.lowercase(Locale.CHINA).contains(text.lowercase(Locale.CHINA))) {
                filtered.add(it)
            }
        }
        AppManagerFragment.updateAppSet(owner, filtered)
    }
}
