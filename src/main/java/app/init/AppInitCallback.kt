/*
 * Puts four decoded key-value pairs into the shared ConfigStore during module initialization, and
 * leaves every other lifecycle hook empty. It reports non-async initialization and priority zero.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import core.common.strings.codec.impl.StringDecoder
import app.core.shared.config.ConfigStore
import vendor.text.TextDecoder

class AppInitCallback : IAppCallback {

    override fun initModules(app: Application) {
        // Each key and value comes from a decoder call that takes an empty byte array and a
        // number. The putValue calls are chained on one another's results.
        ConfigStore.getInstance()
            .putValue(StringDecoder.decodeString(byteArrayOf(), 223), StringDecoder.decodeString(byteArrayOf(), 189))
            .putValue(StringDecoder.decodeString(byteArrayOf(), 155), TextDecoder.decode(byteArrayOf(), 73))
            .putValue(StringDecoder.decodeString(byteArrayOf(), 83), TextDecoder.decode(byteArrayOf(), 227))
            .putValue(TextDecoder.decode(byteArrayOf(), 103), TextDecoder.decode(byteArrayOf(), 251))
    }

    override fun onAttachBaseContext(app: Application, base: Context) {
    }

    override fun onCreate(app: Application) {
    }

    override fun onTrimMemory(app: Application, level: Int) {
    }

    override fun onTerminate(app: Application) {
    }

    override fun isAsyncInit() = false

    override fun getPriority() = 0
}
