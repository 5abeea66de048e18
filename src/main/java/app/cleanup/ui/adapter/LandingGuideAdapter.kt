/*
 * Shows ScenesGuide entries as landing-page guide cards. bindData fills the icon, button text,
 * title and description from the guide's getIconRes and getInfo. GuideHolder sets click actions on
 * both the whole card and its button. Both actions report to the same item click listener with the
 * row's position and item, so the listener can tell them apart only by the view passed in.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mireria.LayoutRes
import app.mireria.databinding.LandingGuideBinding
import app.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter
import scenes.guide.ScenesGuide

/**
 * Adapter for landing page guide items
 */
class LandingGuideAdapter : BindingAdapter<ScenesGuide>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return GuideHolder(layoutInflater.inflate(LayoutRes.scenes_item_landing_guide, parent, false))
    }

    inner class GuideHolder(itemView: View) : BindingViewHolder<ScenesGuide, LandingGuideBinding>(itemView) {
        init {
            // Handlers are set once per holder in init, not in bindData, so each one reads
            // layoutPosition at click time to find the item now shown. When no listener is set,
            // nothing happens.
            itemView.setDebouncedClickAction { v ->
                itemClickListener?.let {
                    val layoutPosition = layoutPosition
                    it.onItemClick(v, layoutPosition, adapterItems[layoutPosition] as ScenesGuide)
                }
            }
            (binding as LandingGuideBinding).button.setDebouncedClickAction { v ->
                itemClickListener?.let {
                    val layoutPosition = layoutPosition
                    it.onItemClick(v, layoutPosition, adapterItems[layoutPosition] as ScenesGuide)
                }
            }
        }

        override fun bindData(item: ScenesGuide) {
            val bind: LandingGuideBinding = binding as LandingGuideBinding
            bind.icon.setImageResource(item.getIconRes())
            val info = item.getInfo()
            bind.button.text = info.summary
            bind.title.text = info.title
            bind.description.text = info.description
        }
    }
}
