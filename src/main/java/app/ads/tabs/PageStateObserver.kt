/*
 * Observes page-load state for NewsFeedListFragment and keeps its adapter, refresh spinner and
 * error view in step. A success replaces the adapter items and stops the spinner. A state that has
 * not finished shows the spinner, but only over an empty list. An error stops the spinner and,
 * when nothing is listed, shows the error view and loads an ad into its slot. Success and error
 * each send a tracking event through EventDispatcher.
 */
package app.ads.tabs

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.proxy.startup.EventDispatcher
import app.media.model2.Sink
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import ads.nativetemplate.binding.MediaTemplateView as AlternateAdRender
import ads.nativetemplate.binding.TemplateIds
import app.ads.feed.ui.tabs.template.DefaultTemplate as DefaultAdRender
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import com.drakeet.multitype.MultiTypeAdapter
import app.compress.result.CompressResult as PageState

internal class PageStateObserver(
    val fragment: NewsFeedListFragment,
    val adapter: MultiTypeAdapter
) : Observer<PageState<List<Any>>> {

    override fun onChanged(state: PageState<List<Any>>) {
        val layout = fragment.binding.refreshLayout
        when {
            state.isSuccess() -> {
                // A null value clears the list rather than keeping stale items.
                adapter.items = state.value ?: emptyList()
                layout.isRefreshing = false
                val tracker = EventDispatcher
                // each byte is XOR-chained with the one before it
                val bytes = byteArrayOf()
                // Undoes the XOR chain from the last byte down, then XORs the first byte with a
                // fixed constant, giving the event name.
                for (i in 14 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (86 xor bytes[0].toInt()).toByte()
                tracker.track(String(bytes, Charsets.UTF_8))
            }
            // This is checked after success, so it covers loading, and a refresh over existing
            // content leaves the spinner alone.
            !state.finished() -> {
                if (adapter.itemCount == 0) {
                    layout.isRefreshing = true
                }
            }
            state.isError() -> {
                layout.isRefreshing = false
                if (adapter.itemCount == 0) {
                    layout.refreshStateViews()
                    layout.addView(layout.errorView.container)

                    val errorContainer: FrameLayout? = layout.errorView.container.findViewById(R.id.ad_container)
                    if (errorContainer != null) {
                        // Clearing first keeps an earlier ad from staying beside the new one when
                        // errors repeat.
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
                            ContainerFactory.create(errorContainer),
                            fragment.viewLifecycleOwner,
                            when (TemplateIds.ids.let { it[(Math.random() * it.size).toInt()] }) {
                                1 -> DefaultAdRender()
                                2 -> DefaultAdRender()
                                3 -> AlternateAdRender()
                                else -> DefaultAdRender()
                            },
                            callback = NoOpConsumer as Sink<AdResult<AdRequest>>
                        )
                    }
                }
                // The error event is tracked whether or not the error view was shown.
                val tracker = EventDispatcher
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
