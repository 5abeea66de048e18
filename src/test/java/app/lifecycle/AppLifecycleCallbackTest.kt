/*
 * Checks that booting the app under Robolectric sets up the core SDK with the App instance as its
 * application and installs a LogPrinter as AppLogger's value.
 */
package app.lifecycle

import app.logging.core.AppLogger
import cn.tnandroidpgl.fxhctsfun.App
import app.sdk.log.LogPrinter
import app.sdk.manager.CoreManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLifecycleCallbackTest {

    @Test
    fun bootingTheAppInitialisesTheCoreSdkAndSetsTheLogPrinter() {
        // Asking for the application makes sure the runner has created and started it before the
        // singletons are read.
        RuntimeEnvironment.getApplication()
        // The SDK is set up once per process, by the first App that boots.
        assertTrue(CoreManager.getSharedInstance().application is App)
        assertTrue(AppLogger.getInstance().value is LogPrinter)
    }
}
