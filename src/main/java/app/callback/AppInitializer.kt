/*
 * Wires application startup. In onCreate it installs a global uncaught-exception handler and
 * registers one lifecycle tracker with the application. It then subscribes a foreground tracker
 * and an activity monitor to that tracker, and gives the ad session an interceptor that decides
 * whether to allow. The other callbacks are empty, the priority is zero and init is not delayed.
 */
package app.callback

import android.app.Application
import android.content.Context
import ads.loader.impl.AdSession2
import app.core.lifecycle.LifecycleTracker
import app.crashlog.CrashHandler
import app.ads.ForegroundTracker
import app.welteren.manager.KotsActivityMonitor
import app.proxy.startup.EventThrottle
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitializer : IAppCallback {
    override fun getPriority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onCreate(application: Application) {
        // Install the crash handler only once, remembering the previous default handler
        if (!CrashHandler.handlingCrash) {
            CrashHandler.handlingCrash = true
            CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.ExceptionHandler)
        }
        // The instance registered with the application here is the same one the two objects below
        // are registered on.
        application.registerActivityLifecycleCallbacks(LifecycleTracker.Companion.getInstance())
        val lifecycleTracker: LifecycleTracker = LifecycleTracker.Companion.getInstance()
        val foregroundTracker: ForegroundTracker = ForegroundTracker.Companion.getInstance()
        lifecycleTracker.registerCallback(foregroundTracker)
        val activityMonitor: KotsActivityMonitor = KotsActivityMonitor.Companion.instance
        lifecycleTracker.registerCallback(activityMonitor)
        val adSession2 = AdSession2.Companion.instance
        // The interceptor returns true when the feature is enabled, when the build is internal, or
        // when the feature is disabled and isAllowed passes. For example, feature disabled, not
        // internal and isAllowed false gives false. isAllowed is called only while the feature is
        // disabled. Internal builds send a count event on every call.
        adSession2.setInterceptor {
            var isAllowed = false
            val isFeatureEnabled: Boolean = EventThrottle.isFeatureEnabled()
            if (!isFeatureEnabled) {
                isAllowed = EventThrottle.isAllowed(application)
            }
            val isInternal: Boolean = EventThrottle.isInternalBuild()
            if (isInternal) {
                EventThrottle.sendCountEvent(1)
            }
            isAllowed || isFeatureEnabled || isInternal
        }
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun isDelayInit(): Boolean {
        return false
    }
}
