/*
 * Rebuilds the app list that AppSizeFragment shows when the observed search text changes. With no
 * apps it shows an empty set. With an empty query it shows all apps, sorted by a mode chosen from
 * selectionState. Otherwise it shows, unsorted, the apps whose title contains the query.
 */
package app.manager.appsize

import app.model2.FileInfo
import app.observe.ValueObserver
import app.util.StringDecoder
import java.util.Locale

class SuggestionFilterObserver(val owner: AppSizeFragment) : ValueObserver {

    override fun onChanged(value: Any?) {
        val text = value as String?
        val apps = owner.viewModel.itemSet.value()
        val filtered = mutableSetOf<FileInfo>()
        // This set stays empty unless titles match, so it also acts as the empty result.
        val appsFiltered = mutableSetOf<FileInfo>()
        apps?.let {
            filtered.addAll(apps)
        }
        if (apps.isNullOrEmpty()) {
            owner.showApps(appsFiltered)
            return
        }
        if (text.isNullOrEmpty()) {
            // If selectionState index 3 is true, the first sort mode is used; false or null uses
            // the other.
            if (owner.viewModel.selectionState.value()?.get(3) == true) {
                owner.sortAppSet(filtered, StringDecoder.decodeString(byteArrayOf(), 255))
            } else {
                owner.sortAppSet(filtered, StringDecoder.decodeString(byteArrayOf(), 95))
            }
            owner.showApps(filtered)
            return
        }
        apps.forEach {
            if (it.title!!.lowercase(Locale.CHINA).contains(text.lowercase(Locale.CHINA))) {
                appsFiltered.add(it)
            }
        }
        owner.showApps(appsFiltered)
    }
}
