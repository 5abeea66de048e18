package app.cache.background.ui

import androidx.lifecycle.Observer

class AdapterDataObserver(private val fragment: ChangeBgTabFragment) : Observer<List<AiArtWorkItem>> {
    override fun onChanged(list: List<AiArtWorkItem>) {
        fragment.adapter.oOOO00oO(list)
    }
}
