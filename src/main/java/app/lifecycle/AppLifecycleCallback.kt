/*
 * Hooks application startup through IAppCallback at the highest priority (Int.MAX_VALUE), with no
 * delay. attachBaseContext must run before onCreate: it stores an SdkConfig as the provider
 * factory's component, makes sure the SdkInitializer singleton exists and attaches BootHelper.
 * onCreate then initializes the SDK, installs a LogPrinter as the app logger, configures
 * AppInitializer with the stored component and reports status. The memory and termination
 * callbacks do nothing.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import app.boot.BootHelper
import app.component.ComponentHolder
import app.logging.core.AppLogger
import app.sdk.config.SdkConfig
import app.sdk.log.LogPrinter
import app.startup.gate.AppInitializer
import app.core.sdk.SdkInitializer
import app.text.codec.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

class AppLifecycleCallback : IAppCallback {

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun onLowMemory(app: Application) {
    }

    override fun onCreate(app: Application) {
        SdkInitializer.instance.init(app)
        AppLogger.getInstance().value = LogPrinter()
        // The !! throws if attachBaseContext has not yet set the component.
        AppInitializer.configure(ComponentHolder.providerFactory.value.component!!)
        AppInitializer.reportStatus()
    }

    override fun attachBaseContext(app: Application, instance: Context) {
        ComponentHolder.providerFactory.value.component = SdkConfig()
        // Makes sure the initializer singleton exists before attaching
        SdkInitializer.instance
        BootHelper.attach(app, instance)
    }

    override fun onTrimMemory(app: Application, trimLevel: Int) {
    }

    override fun isDelayed(): Boolean {
        return false
    }

    override fun onTerminate(app: Application) {
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 65)
        }
    }
}
