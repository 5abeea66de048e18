package app.manager.appsize

import app.model2.FileInfo
import app.observe.ValueObserver
import java.util.Locale

class SearchResultObserver(val owner: AppManagerFragment) : ValueObserver {

    override fun onChanged(value: Any?) {
        val text = value as String?
        val apps = owner.appManagerViewModel.apps.value()
        val filtered = mutableSetOf<FileInfo>()
        if (apps.isNullOrEmpty()) {
            owner.updateList(filtered)
            return
        }
        if (text.isNullOrEmpty()) {
            owner.updateList(apps)
            return
        }
        apps.forEach {
            if (it.title!!.lowercase(Locale.CHINA).contains(text.lowercase(Locale.CHINA))) {
                filtered.add(it)
            }
        }
        owner.updateList(filtered)
    }
}
