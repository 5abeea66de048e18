package app.ads.tabs

import androidx.lifecycle.Observer

internal class ResumeRefreshObserver<T>(val fragment: NewsFeedListFragment<T>) : Observer<Int> {

    override fun onChanged(index: Int?) {
        if (fragment.isResumed) {
            if (index != null
                && index >= 0
            ) {
                fragment.viewModel.invalidate()
            }
        }
    }
}
