/*
 * Reports named events to TJManager, attaching the map from DeviceInfo.getDeviceInfo to each one.
 * The application Context is fetched lazily from AppComponentHolder on the first report.
 * logEventWithParams merges the caller's parameters into that device map before sending.
 */
package app.sdk.platform.gdt

import android.content.Context
import app.base.framework.core.di.holder.AppComponentHolder
import app.diagnostics.report.DeviceInfo
import app.core.service.event.EventReporter
import app.ext.kotlin.util.lazy.helper.CoroutineHelper
import app.util.codec.strings.decoder.StringDecoder
import com.vimedia.tj.TJManager

class EventTracker : EventReporter {

    private val contextLazy = CoroutineHelper.lazyValue(ContextProvider)

    override fun logEvent(eventName: String) {
        val deviceParams = DeviceInfo.getDeviceInfo(false)
        TJManager.getInstance().event(context, eventName, deviceParams)
    }

    override fun logEventWithParams(eventName: String, params: Map<String, String>) {
        val deviceParams = DeviceInfo.getDeviceInfo(false)
        if (params.isNotEmpty()) {
            // putAll lets caller keys overwrite device keys of the same name.
            deviceParams.putAll(params)
        }
        TJManager.getInstance().event(context, eventName, deviceParams)
    }

    private val context: Context
        get() = contextLazy.value as Context

    private object ContextProvider : Function0<Any> {
        override fun invoke(): Any {
            // Requires baseAppComponent to be set up before the first event is logged.
            return AppComponentHolder.baseAppComponent.context()
        }
    }

    private companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 130)
        }
    }
}
