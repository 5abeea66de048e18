package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.cache.model.CacheSettings
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * Casts each value to CacheSettings and, when imageCount is set, refreshes that position in the
 * fragment's selectedPhrase adapter.
 */
class RecyclerRefreshObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // 刷新对应位置的条目
        (data as CacheSettings).imageCount?.run {
            fragment.selectedPhrase?.notifyItemChanged(toInt())
        }
    }
}
