/*
 * Tests how MainActivity builds its tab list from online config. answerWithMainSection parses a
 * JSON answer with AnnotatedFieldNamingStrategy, so annotated names such as "c" land on
 * OnlineConfigHolder's fields. It then passes the result through ConfigUpdateAction, so the
 * activity sees those settings when it is built. Tab types are looked up in TabRegistry, and
 * getTabConfigs lists the configured tabs in order. tearDown saves an empty session and clears
 * restricted mode, so later tests start with no tabs.
 */
package app.main

import app.ads.config.AnnotatedFieldNamingStrategy
import app.config.online.ConfigUpdateAction
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import app.menu.tabs.LotteryStateHolder
import app.menu.tabs.PrimaryMenuTab
import app.menu.tabs.SettingsTab
import core.config.remote.tabs.store.TabRegistry
import com.google.gson.GsonBuilder
import core.tabs.kit.common.state.AppState
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun keepRouteErrorsFromTheCrashHandler() {
        // the tabs' route paths are hidden-string tokens here, which ARouter rejects; Rx hands that error on to the
        // app's crash handler, which would end the test process
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }
    }

    @After
    fun tearDown() {
        // reset() undoes the handler set in @Before, so Rx errors in other tests take the default
        // path again.
        RxJavaPlugins.reset()
        AppState.restricted = false
        SessionManager.saveSession(SessionManager.emptySession)
    }

    /** Hands the online-config path an answer whose main section ("c") is [main], as its JSON. */
    private fun answerWithMainSection(main: String) {
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        ConfigUpdateAction(Ref.ObjectRef()).invoke(gson.fromJson("{\"c\":$main}", OnlineConfigHolder::class.java))
    }

    @Test
    fun registersTheTabDefinitionsAndLeavesOutTabsWithoutAPage() {
        answerWithMainSection("""{"items":[{"type":4,"title":"Start"},{"type":400},{"type":701}],"defaultTab":400}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val configs = TabRegistry.getInstance().getConfigs()
        // The registry holds 20 definitions keyed by tab type, more than the three types named in
        // the settings.
        assertEquals(20, configs.size)
        assertTrue(configs[4] is PrimaryMenuTab)
        assertTrue(configs[400] is LotteryStateHolder)
        // the tabs of the settings, in their order, titled by the settings or by the tab itself
        val tabs = activity.getTabConfigs()!!
        assertEquals(listOf(4, 400, 701), tabs.map { it.getType() })
        assertEquals("Start", tabs[0].label)
        // Type 701 has no title in the settings, so its label falls back to the tab's own title.
        assertEquals(SettingsTab().getTitle(), tabs[2].label)
        // no tab page is registered with the router here: each such tab is left out of the bar
        assertEquals(0, activity.tabLayout.tabCount)
    }

    @Test
    fun restrictedModeLeavesOutHiddenTabsAndTheGatedHomeTab() {
        answerWithMainSection("""{"items":[{"type":4},{"type":601,"hideMode":1},{"type":701}],"defaultTab":4,"restrictedDefaultTab":701}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Outside restricted mode hideMode filters nothing, so all three configured tabs are
        // listed.
        assertEquals(listOf(4, 601, 701), activity.getTabConfigs()!!.map { it.getType() })

        AppState.restricted = true
        // The change to AppState.restricted takes effect on the next getTabConfigs call without
        // rebuilding the activity; 601 drops out because of its hideMode.
        assertEquals(listOf(4, 701), activity.getTabConfigs()!!.map { it.getType() })
        assertEquals(false, TabRegistry.getInstance().getConfigs()[4]!!.isClosable())
    }

    @Test
    fun withoutRemoteSettingsThereAreNoTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // With no config answered, getTabConfigs returns null rather than an empty list.
        assertEquals(null, activity.getTabConfigs())
        assertEquals(0, activity.tabLayout.tabCount)
    }
}
