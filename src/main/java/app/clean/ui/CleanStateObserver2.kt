/*
 * Reacts to an IntResult for a video clean fragment, but only while ChildFragment.VIDEO is null.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.mine.model.IntResult
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.mediaClean.VideoCleanFragment

internal class CleanStateObserver2<T>(private val fragment: VideoCleanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // If T is not an IntResult, this cast throws ClassCastException.
        val result = t as IntResult
        if (ChildFragment.VIDEO == null) {
            // The stored callback runs only on -1, and the field is cleared for any result, so it
            // fires at most once.
            if (result.result == -1) {
                val clean = fragment.cleanObserver
                clean?.invoke()
            }
            fragment.cleanObserver = null
        }
    }
}
