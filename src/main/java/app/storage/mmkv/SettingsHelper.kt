/*
 * Each method decodes a byte array with its own numeric argument, using either StringDecoder or
 * ByteStringDecoder, and passes the resulting string to `EventTracker.logEvent`. The methods share
 * no state and need no particular call order.
 */
package app.storage.mmkv

import android.content.Context
import app.proxy.startup.EventTracker
import app.base.di.dagger.component.holder.AppComponentHolder
import app.common.text.codec.strings.StringDecoder
import textcodec.runtime.ByteStringDecoder

object SettingsHelper {
    /**
     * Fetched from AppComponentHolder on every read, so the base app component must already be set
     * up before this property is accessed.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    fun showFirstTip() {
        EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 115))
    }

    fun showSecondTip() {
        EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 79))
    }

    fun showThirdTip() {
        EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 128))
    }

    fun showFourthTip() {
        EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 92))
    }

    fun showFifthTip() {
        EventTracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 73))
    }

    fun showSixthTip() {
        EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 164))
    }
}
