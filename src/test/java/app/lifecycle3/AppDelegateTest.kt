/*
 * Verifies what AppDelegate has set up by the time the test application exists. The environment's
 * context provider must return the application itself, and the error receiver in ComponentRegistry
 * must be an AppDelegate.ErrorCallback. The plugin manager must hold both the options and the
 * label. Only process-wide singletons filled during application creation are read, so no activity
 * is built.
 */
package app.lifecycle3

import app.dispatch.intent.PluginManager
import app.environment.AppEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reporting.core.api.ComponentRegistry

@RunWith(RobolectricTestRunner::class)
class AppDelegateTest {

    @Test
    fun appRunsSetupAndLoadAppInfo() {
        val app = RuntimeEnvironment.getApplication()
        // setup(): context provider, error receiver
        assertSame(app, AppEnvironment.contextProvider!!.call())
        assertTrue(ComponentRegistry.receiver is AppDelegate.ErrorCallback)
        // loadAppInfo(): the options and the start label reach the plugin manager
        assertNotNull(PluginManager.getInstance().config)
        assertNotNull(PluginManager.getInstance().label)
        // the error receiver copes with a report without message or exception
        ComponentRegistry.receiver!!.onError(null, null)
    }
}
