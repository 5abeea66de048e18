/*
 * Observer that adds one tab per received title to the thumbnail panel, then attaches a selection
 * listener for the host.
 */
package app.changebg.edit.action

import androidx.lifecycle.Observer
import kr.galberia.BackgroundEditActivity

class TabsObserver<T>(val host: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(o: T) {
        val list = o as List<String>
        list.forEach { title ->
            with(host.binding.thumbnailPanel.tabLayout) {
                // the first tab added becomes the selected one
                addTab(newTab().apply { text = title }, tabCount == 0)
            }
        }
        // This runs on every emission, so each change appends more tabs and adds another listener.
        host.binding.thumbnailPanel.tabLayout.addOnTabSelectedListener(TabSelectListener(host))
    }

}
