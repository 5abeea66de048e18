/*
 * Dismisses every registered scene guide, either unconditionally or only when a timestamp read
 * from the preferences store is more than four hours old. One shared instance is built lazily
 * through the companion and read via instance. refreshIfStale decides whether to run, and
 * refreshAll does the work by walking the scenes map that ScenesManager returns.
 */
package app.core.module.guide

import android.util.Log
import app.common.kit.lang.concurrent.support.CoroutineHelper
import scenes.guide.ScenesGuide
import app.prefs.store.PrefsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneRefresher {
    companion object {
        private val lazyInstance: Lazy<SceneRefresher> = CoroutineHelper.createLazy { SceneRefresher() }

        val instance: SceneRefresher
            get() = lazyInstance.value

        init {
            // The decoded value is not used
            app.base.util.strings.cipher.StringCipher.decode(byteArrayOf(), 46)
        }
    }

    fun refreshIfStale(from: Boolean) {
        if (from) {
            val prefs = PrefsStore.instance
            val last = prefs.mmkv.decodeLong(codec.text.StringDecoder.decodeString(byteArrayOf(), 81), 0L)
            // The threshold is 4 * 60 * 60 * 1000 = 14,400,000 ms. A missing key decodes to 0L, so
            // the elapsed time equals the full epoch time and the refresh runs.
            if (System.currentTimeMillis() - last > 4 * 60 * 60 * 1000) {
                refreshAll()
            }
        }else{
            refreshAll()
        }
    }

    fun refreshAll() {
        val map = ScenesManager.getInstance().getScenesMap()
        Log.d(codec.text.StringDecoder.decodeString(byteArrayOf(), 209), codec.text.StringDecoder.decodeString(byteArrayOf(), 224) + map.size)
        for ((_,value) in map) {
            // The cast is unchecked. A map value that is not a ScenesGuide throws
            // ClassCastException and leaves the remaining entries unvisited.
            val guide = value as ScenesGuide
            guide.onDismiss {}
        }
    }
}
