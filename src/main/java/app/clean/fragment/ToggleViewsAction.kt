package app.clean.fragment

import android.view.View
import app.clean.ui.holder.CleanupViewHolder
import com.vellafen.module.tx.TxCleanFragment

class ToggleViewsAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as CleanupViewHolder).run {
            (fragment.binding as CleanupViewHolder).showView
                .also { it.visibility = View.VISIBLE }
            hideView
        }.visibility = View.GONE
    }
}
