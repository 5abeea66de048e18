/*
 * This renderer places a loaded fragment into the host's container through its child fragment
 * manager. If the resource has no data, it keeps the loading layout showing and displays the
 * resource's message instead.
 */
package app.tab.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model2.Resource
import app.media.model2.Sink
import app.sdk.openlib.databinding.OpenFragmentTabContainerBinding
import app.crashlog.FragmentShower

class TabFragmentRenderer<T>(@JvmField val host: BaseTabContainerFragment) : Sink<Resource<Fragment>> {
    override fun accept(t: Resource<Fragment>) {
        val data = t.data
        // Success depends only on non-null data, and the status code is never checked.
        if (data != null) {
            (host.binding as OpenFragmentTabContainerBinding).loadingLayout.visibility = View.GONE
            val container = (host.binding as OpenFragmentTabContainerBinding).containerLayout
            FragmentShower.showFragment(host.childFragmentManager, data, container.id, "")
        } else {
            host.initRootLayout()
            val binding = host.binding as OpenFragmentTabContainerBinding
            binding.emptyView.visibility = View.GONE
            // A null message leaves the error text empty.
            binding.errorText.text = t.message ?: ""
        }
    }
}
