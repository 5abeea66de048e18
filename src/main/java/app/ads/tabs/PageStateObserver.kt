package app.ads.tabs

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ads.stats.events.Tracker
import app.ads.tabs.adstyle.AlternateAdRender
import app.ads.tabs.adstyle.DefaultAdRender
import app.ads.tabs.ViewIds
import app.ads.tabs.binding.StateHolder
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ViewGroupContainer
import com.drakeet.multitype.MultiTypeAdapter as TabAdapter
import app.base.ui.kit.core.state.PageState

internal class PageStateObserver<T>(
    val fragment: NewsFeedListFragment<T>,
    val adapter: TabAdapter
) : Observer<PageState<T>> {

    override fun onChanged(state: PageState<T>) {
        val layout = (fragment.binding as StateHolder).refreshingLayout
        when {
            state.isLoading() -> {
                adapter.items = state.items
                layout.isRefreshing = false
                val tracker = Tracker.instance()
                // each byte is XOR-chained with the one before it
                val bytes = byteArrayOf()
                for (i in 14 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (86 xor bytes[0].toInt()).toByte()
                tracker.track(String(bytes, Charsets.UTF_8))
            }
            state.isEmpty() -> {
                if (adapter.itemCount == 0) {
                    layout.isRefreshing = true
                }
            }
            state.hasError() -> {
                layout.isRefreshing = false
                if (adapter.itemCount == 0) {
                    layout.refreshStateViews()
                    layout.addView(layout.errorView.container)

                    val errorContainer: FrameLayout? = layout.errorView.container.findViewById(R.id.ad_container)
                    if (errorContainer != null) {
                        errorContainer.removeAllViews()
                        val loader = AdLoader.instance
                        val keyBytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
                        }
                        keyBytes[0] = (8 xor keyBytes[0].toInt()).toByte()
                        val adKey = String(keyBytes, Charsets.UTF_8)
                        loader.loadAdInternal(
                            adKey,
                            ViewGroupContainer.create(errorContainer),
                            fragment.viewLifecycleOwner,
                            when (ViewIds.ids.let { it[(Math.random() * it.size).toInt()] }) {
                                1 -> DefaultAdRender()
                                2 -> DefaultAdRender()
                                3 -> AlternateAdRender()
                                else -> DefaultAdRender()
                            },
                            listener = AdLoadCallback.INSTANCE
                        )
                    }
                }
                val tracker = Tracker.instance()
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (227 xor bytes[0].toInt()).toByte()
                tracker.track(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
