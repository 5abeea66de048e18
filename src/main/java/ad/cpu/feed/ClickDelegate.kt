/*
 * Routes clicks on tab ad items: a title matching one decoded string first fires an
 * EventDispatcher event, then CpuAdHolder-backed items go to the holder's view consumer and SDK
 * click handler, and all others go to the wrapped delegate.
 */
package ad.cpu.feed

import android.view.View
import app.ads.tabs.AdItem
import app.ads.tabs.TabSection
import app.ads.tabs.ViewEventHandler
import app.proxy.startup.EventDispatcher
import support.strings.StringDecoder

class ClickDelegate(val delegate: ViewEventHandler?) : ViewEventHandler {
    override fun onItemClick(item: AdItem, view: View) {
        when (item.title) {
            StringDecoder.decodeString(byteArrayOf(), 99) -> EventDispatcher.dispatch(
                StringDecoder.decodeString(byteArrayOf(), 8),
                mutableMapOf(StringDecoder.decodeString(byteArrayOf(), 79) to item.buildTitle().toString())
            )
        }
        val source = when (item) {
            is TabSection -> item.source
            is CpuAdData -> item.rawData
            else -> null
        }
        // CPU feed items are handled by the SDK; everything else goes to the delegate
        (source as? CpuAdHolder)?.run {
            view?.also {
                this@run.view?.accept(it)
            }
            // If cpuData is null the run block yields null, so the click also falls through to the
            // delegate.
            this.cpuData?.handleClick(view)
        } ?: delegate?.onItemClick(item, view)
    }
}
