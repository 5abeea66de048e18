/*
 * Tracks a shared list of selected TrackInfo entries and posts that same list through LiveData
 * after every change, so observers get the mutable list itself rather than a copy.
 */
package app.ui.selection

import app.media.model2.TrackInfo
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

class SelectionManager {
    val selected: ArrayList<TrackInfo> = ArrayList<TrackInfo>()

    val selectedItems: MutableLiveData<List<TrackInfo>> = MutableLiveData<List<TrackInfo>>()

    fun clearSelection() {
        selected.clear()
        selectedItems.postValue(selected)
    }

    /**
     * With replace set, matching items are removed first and then re-added at the end, so [a,b,c]
     * with items [a] becomes [b,c,a]; duplicates are skipped.
     */
    fun setSelection(items: List<TrackInfo>, replace: Boolean) {
        if (replace) {
            selected.removeAll(items)
        }

        for (item in items) {
            if (!selected.contains(item)) {
                selected.add(item)
            }
        }
        selectedItems.postValue(selected)
    }

    fun toggleItem(item: TrackInfo) {
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            selected.remove(item)
        }
        selectedItems.postValue(selected)
    }

    fun removeItem(picture: TrackInfo) {
        if (selected.contains(picture)) {
            selected.remove(picture)
        }
        selectedItems.postValue(selected)
    }

    companion object {
        private val TAG: String = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 35)

        @get:JvmName("instanceValue")
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) {
            SelectionManager()
        }

        fun getInstance() = instance
    }
}
