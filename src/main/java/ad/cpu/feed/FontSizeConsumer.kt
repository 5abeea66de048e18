/*
 * Sets the loader's landing page font size from a stored int each time a value is accepted.
 */
package ad.cpu.feed

import android.view.View
import cpu.feed.ad.loader.CpuAdLoader
import app.core.shared.storage.KvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import support.base.function.ValueConsumer

// Applies the stored font size level to the CPU landing page loader.
class FontSizeConsumer<T>(private val fontSizeRef: BaiduCpuFeedLoader.LoaderRef) : ValueConsumer<T> {
    override fun accept(view: T) {
        // The argument must be a View or the cast throws; stored 1, 2 and 3 map to LARGE,
        // EXTRA_LARGE and XX_LARGE, and any other value, such as 0, to EXTRA_LARGE.
        with(view as View) {
            (fontSizeRef.outer.lazyFactory.value as CpuAdLoader).fontSize = when (KvStore.getInstance().readIntValue()) {
                1-> CpuLpFontSize.LARGE
                2 ->CpuLpFontSize.EXTRA_LARGE
                3 ->CpuLpFontSize.XX_LARGE
                else -> CpuLpFontSize.EXTRA_LARGE
            }
        }
    }
}
