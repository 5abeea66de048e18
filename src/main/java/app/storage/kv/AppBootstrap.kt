package app.storage.kv

import android.content.Context
import app.platform.base.di.component.holder.AppComponentHolder
import app.proxy.startup.EventDispatcher
import app.security.text.codec.decoder.StringDecoder

internal object AppBootstrap {

    private val context: Context
        get() {
            val component = AppComponentHolder.baseAppComponent
            return component.context()
        }

    fun init() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 31))
    }
}
