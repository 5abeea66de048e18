/*
 * Sets up an Android application's debug flag, logging and error reporting from the
 * DispatchOptions that a subclass supplies through config. setup reads config to set the debug
 * mode and context provider in AppEnvironment, and builds a log tag from a decoded base tag plus
 * any secondary-process suffix. It also registers ErrorCallback with ComponentRegistry.
 * loadAppInfo reads config again, hands it to the PluginManager singleton and stores the result of
 * its pending start action as the manager's label.
 */
package app.lifecycle3

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import app.core.shared.registry.ListenerProvider
import app.dispatch.intent.DispatchOptions
import app.dispatch.intent.PluginManager
import app.environment.AppEnvironment
import app.framework.base.BaseAppDelegate
import app.framework.logging.AppInfoHolder
import app.framework.logging.DebugLogger
import app.framework.process.ProcessNameHelper
import app.text.builder.StringBuilders
import app.text.decode.LiteralDecoder
import reporting.core.api.ComponentRegistry
import reporting.core.api.ErrorListener
import security.strings.StringDecoder

abstract class AppDelegate(contextObj: Application) : BaseAppDelegate(contextObj), ListenerProvider {
    private var enable: Boolean
    private var tag: String

    init {
        enable = false
        StringDecoder.decodeString(byteArrayOf(), 177)
        tag = ""
    }

    override fun setup() {
        val value = config
        this.enable = value.enabled
        AppEnvironment.contextProvider = Callable<Context> { application }
        AppEnvironment.debugMode = this.enable
        val processName: String = ProcessNameHelper.getProcessName()
        var str = ""
        // Use the part after ':' of a secondary process name as suffix
        if (processName.isNotEmpty()) {
            val indexOf = processName.indexOf(':', 0)
            // indexOf > 0 skips names with no ':' (-1) and names that start with ':', so
            // "app:sync" gives the suffix "sync" and "app" leaves str empty.
            if (indexOf > 0) {
                str = processName.substring(indexOf + 1)
            }
        }
        val baseTag = LiteralDecoder.decode(byteArrayOf(), 161)
        val str2: String
        // The main process uses the base tag alone, while other processes get decoded text and
        // then their suffix appended.
        if (str.isEmpty()) {
            str2 = baseTag
        } else {
            str2 = StringBuilders.appendDecoded(
                byteArrayOf(),
                68,
                StringBuilders.newBuilder(baseTag),
                str
            )
        }
        val appInfoHolder = AppInfoHolder(application, str2, AppEnvironment.isDebug())
        // The holder is run before it is published to DebugLogger.
        appInfoHolder.run()
        DebugLogger.appInfo = appInfoHolder
        DebugLogger.tag = baseTag
        DebugLogger.setLabel(LiteralDecoder.decode(byteArrayOf(), 64))
        ComponentRegistry.receiver = ErrorCallback()
    }

    override fun attachBaseContext(base: Context?) {
        StringDecoder.decodeString(byteArrayOf(), 249)
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        StringDecoder.decodeString(byteArrayOf(), 152)
        super.onTerminate()
    }

    override fun loadAppInfo() {
        val dispatchOptions = config
        val pluginManager = PluginManager.getInstance()
        pluginManager.config = dispatchOptions
        // call() runs synchronously on the caller's thread, and any exception it throws propagates
        // out of loadAppInfo.
        val onAppLoad: String = dispatchOptions.pendingStartAction.call()
        pluginManager.label = onAppLoad
    }

    abstract val config: DispatchOptions


    class ErrorCallback : ErrorListener {
        override fun onError(str: String?, exc: Exception?) {
            // A null message is replaced by a decoded default, and the exception, which may be
            // null, is logged in a separate call.
            DebugLogger.logError(
                if ((str == null)) StringDecoder.decodeString(
                    byteArrayOf(),
                    144
                ) else str
            )
            DebugLogger.logException(exc, StringDecoder.decodeString(byteArrayOf(), 90))
        }
    }

    companion object {
        const val FLAG: Int = 0

        init {
            LiteralDecoder.decode(byteArrayOf(), 210)
        }
    }
}
