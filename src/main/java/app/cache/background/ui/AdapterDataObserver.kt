/*
 * Forwards each observed device list to the owning tab fragment's adapter through setList.
 */
package app.cache.background.ui

import androidx.lifecycle.Observer
import app.device.parcel.DeviceInfo

class AdapterDataObserver(private val fragment: ChangeBgTabFragment) : Observer<List<DeviceInfo>> {
    override fun onChanged(list: List<DeviceInfo>) {
        fragment.adapter.setList(list)
    }
}
