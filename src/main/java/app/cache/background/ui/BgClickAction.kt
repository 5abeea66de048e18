/*
 * Click handler that calls loadData on the fragment's view model only when updateEmptyState
 * returns true.
 */
package app.cache.background.ui

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgClickAction(private val fragment: BgMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.updateEmptyState()) {
            fragment.viewModelLazy.loadData()
        }
    }
}
