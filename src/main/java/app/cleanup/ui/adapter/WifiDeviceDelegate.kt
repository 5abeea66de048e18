/*
 * Shows ParcelablePair entries in a RecyclerView as Wi-Fi device detail rows. onCreateViewHolder
 * inflates the row layout without attaching it to the parent. WifiDeviceViewHolder.bindData writes
 * only the pair's second value into the description view.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.base.BindingAdapter
import app.cleanup.scenes.LayoutRes
import app.mireria.databinding.WifiDeviceHolder
import app.mireria.model.ParcelablePair

class WifiDeviceDelegate : BindingAdapter<ParcelablePair>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return WifiDeviceViewHolder(
            inflater.inflate(
                LayoutRes.scenes_item_wifi_device_detail,
                parent,
                false
            )
        )
    }

    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder<Any, WifiDeviceHolder>(view) {
        override fun bindData(item: Any) {
            // The cast throws ClassCastException if the adapter holds an item that is not a
            // ParcelablePair. The pair's first value is never displayed.
            val item2 = item as ParcelablePair
            (binding as WifiDeviceHolder).descView.setText(item2.second)
        }
    }
}
