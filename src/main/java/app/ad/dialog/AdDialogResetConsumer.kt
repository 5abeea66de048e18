/*
 * Replaces the fallback of each incoming request with a new FullNativeAdHolder, then checks the
 * owning dialog's args; non-AdRequest input fails the cast.
 */
package app.ad.dialog

import ads.nativead.holder.FullNativeAdHolder
import app.media.model2.Sink
import app.ad.model2.AdRequest
import java.util.Objects

class AdDialogResetConsumer<T>(@JvmField val dialog: OpenDialogAdFragment) : Sink<T> {
    override fun accept(`object`: T) {
        val status = `object` as AdRequest
        status.fallback = FullNativeAdHolder()

        // 弹窗参数缺失时抛出异常
        Objects.requireNonNull(dialog.args)
        Objects.requireNonNull(dialog.args)
    }
}
