/*
 * Exposes a CpuAdHolder's fields through the AdItem interface, turning null text into empty
 * strings, and reports an impression to the SDK when bound to a View.
 */
package ad.cpu.feed

import android.view.View
import app.base.util.log.debug.DebugLogger
import app.ads.tabs.AdItem
import app.ads.tabs.AdViewBinder
import app.ads.tabs.UrlImageTarget
import app.secure.text.codec.strings.TextDecoder
import support.strings.StringDecoder

// Adapts the SDK data held in a CpuAdHolder to the AdItem shown by the tab UI.
class CpuAdData(type: String, val rawData: CpuAdHolder) : AdItem(type) {
    /**
     * Built once at construction, so buildItems returns the same list on every call; null
     * imageUrls gives an empty list.
     */
    private val labels = rawData.imageUrls?.map { UrlImageTarget(it) } ?: emptyList()
    override val label: String get() {
        return rawData.labelText ?: ""
    }

    override val footer: String get() {
        return rawData.footerText ?: ""
    }

    override val subtitle: String get() {
        return rawData.subtitle ?: ""
    }

    override fun buildContent(): CharSequence {
        return rawData.content
    }

    override fun buildItems(): List<AdViewBinder> {
        return labels
    }

    override fun buildFooter(): CharSequence {
        return rawData.footer
    }

    override fun buildTitle(): CharSequence {
        return rawData.title
    }

    /**
     * Non-View arguments are ignored; for a View the SDK impression is recorded before the debug
     * log event.
     */
    override fun onBind(view: Any?) {
        (view as? View)?.also {
            rawData.cpuData?.onImpression(it)
            DebugLogger.getLogger(StringDecoder.decodeString(byteArrayOf(), 153))
                .logEvent(TextDecoder.decode(byteArrayOf(), 109))
        }
    }
}
