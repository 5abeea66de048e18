/*
 * List delegate that gives each ad item a code-built frame sized from the item and loads the
 * placement's ad into it on every bind.
 */
package app.main.module.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ad.callback.AdLoader
import com.drakeet.multitype.ItemViewBinder

/** Shows the ad of [placement] in an [AdItem]'s place of a list, at the item's size. */
class AdItemDelegate(private val owner: LifecycleOwner, private val placement: String) :
    ItemViewBinder<AdItem, AdItemDelegate.AdHolder>() {

    class AdHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdHolder {
        /**
         * The container is created in code rather than inflated, and starts full width with
         * wrapped height.
         */
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return AdHolder(container)
    }

    override fun onBindViewHolder(holder: AdHolder, item: AdItem) {
        // The size is set on every bind because a holder is reused for items of different sizes.
        // Setting layoutParams again triggers a new layout.
        val lp = holder.container.layoutParams
        lp.width = item.width
        lp.height = item.height
        holder.container.layoutParams = lp
        // Clears the ad left over from the holder's previous item before the new one loads.
        holder.container.removeAllViews()
        // The load result callback does nothing.
        AdLoader.instance.loadAd(placement, holder.container, owner) { }
    }
}
