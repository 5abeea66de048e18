/*
 * Shows the banner and hides the header on the fragment's binding.
 */
package app.clean.fragment

import android.view.View
import app.clean.cleanup.databinding.CleanFragmentBinding as CleanupViewHolder
import com.vellafen.module.tx.TxCleanFragment

class ToggleViewsAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as CleanupViewHolder).run {
            (fragment.binding as CleanupViewHolder).bannerLayout
                .also { it.visibility = View.VISIBLE }
            // run returns headerLayout, so the trailing GONE applies to the header and not to the
            // banner.
            headerLayout
        }.visibility = View.GONE
    }
}
