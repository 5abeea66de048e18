/*
 * Toggles the fragment's loading views from a Boolean LiveData value, fetching the binding anew on
 * each change.
 */
package app.network.test

import android.view.View
import androidx.lifecycle.Observer

    /**
     * 网络测试场景观察者
     */
    class LoadingVisibilityObserver<T>(val holder: NetworkTestFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            if (value as Boolean) {
                NetworkTestFragment.getBinding(holder).includeLoading.loadingText.visibility = View.VISIBLE
            } else {
                // False hides the whole root only while the text is visible; otherwise the root
                // stays as it is.
                if (NetworkTestFragment.getBinding(holder).includeLoading.loadingText.visibility == View.VISIBLE) {
                    NetworkTestFragment.getBinding(holder).includeLoading.root.visibility = View.INVISIBLE
                }
            }
        }
    }
