/*
 * Provides a popup view inflated from a guide layout through data binding, with fixed size and
 * offset values. Taps on the layout's image go to an optional listener.
 */
package app.quavilor.guide

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.feature.dazibao.DazibaoLayouts
import app.common.feature.dazibao.databinding.BaseFeedViewHolder
import app.permission.ui2.setDebouncedClickAction
import app.ui.popup.model.PopupViewProvider

class GuideFirstItemFactory(
    @JvmField val clickListener: View.OnClickListener?
) : PopupViewProvider {
    override fun createView(inflater: LayoutInflater): View {
        // The view is inflated with no parent and is not attached, so the popup host decides where
        // the root goes.
        val binding = DataBindingUtil.inflate<BaseFeedViewHolder>(
            inflater,
            DazibaoLayouts.quavilor_item_guide_first,
            null,
            false,
            null
        )
        // Taps go through setDebouncedClickAction. When clickListener is null, the safe call makes
        // the tap do nothing.
        binding.guideImage.setDebouncedClickAction { clickListener?.onClick(it) }
        return binding.root
    }

    override fun getWidth(): Int {
        return 90
    }

    override fun getHeight(): Int {
        return 4
    }

    /**
     * Uses the same height and y offset as AppHolder, but with width 90 and a negative x offset.
     */
    override fun getXOffset(): Int {
        return -18
    }

    override fun getYOffset(): Int {
        return 48
    }
}
