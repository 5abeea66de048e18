/*
 * Checks the text that console rows build from the published online config and from the mode
 * config. publish() parses JSON and saves it as the session, so the rows read it through
 * SessionManager. @After restores the empty session and clears ModeConfigManager.current, since
 * both are process-wide. Expected texts are compared whole, exactly as loadText returns them.
 */
package app.props.console

import app.ads.config.AnnotatedFieldNamingStrategy
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import com.common.lib.android.store.kv.KvStore
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.online.ModeConfig
import com.tz.gg.appproxy.online.ModeConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsoleRowsTest {

    @After
    fun tearDown() {
        SessionManager.saveSession(SessionManager.emptySession)
        ModeConfigManager.current = null
    }

    private fun publish(json: String) {
        // Uses the app's field naming strategy so that short JSON keys such as "winMsg" and "c"
        // bind to the holder's fields.
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()
        SessionManager.saveSession(gson.fromJson(json, OnlineConfigHolder::class.java))
    }

    // The config list's rows read the published online config's sections: a missing section, an empty message list,
    // and the four tab slots.
    @Test
    fun configListRowsReadThePublishedSections() = runBlocking {
        publish("""{"winMsg":[]}""")
        // With only an empty winMsg list, the title row gives its missing-section text and the
        // count row gives a separate empty-list text.
        assertEquals("174", ConsoleListFragment.TitleItem().loadText())
        assertEquals("34", ConsoleListFragment.WinMsgCountItem().loadText())

        publish("""{"c":{"tab1":{"type":"a"},"tab2":{"type":"b"},"tab4":{"type":"d"}}}""")
        // Three of the four tab slots are set; each type follows its slot's text, and the absent
        // tab3 shows as null.
        assertEquals("105a155b156null221d}", ConsoleListFragment.TitleItem().loadText())
        assertEquals("174", ConsoleListFragment.WinMsgCountItem().loadText())
    }

    // The deep-link row: no deep-link config, a switched-off one, and each link with its kind and whether it was opened
    // (a stored open time past 1000 ms).
    @Test
    fun deeplinkRowTellsOpenedLinksByTheirStoredTime() = runBlocking {
        val item = ConsoleFragment.DeeplinkStatusItem()
        // With no mode config set, the row gives its own text.
        assertEquals("186", item.loadText())

        ModeConfigManager.current = ModeConfig(deeplinkConfig = ModeConfig.DeeplinkSection(false, emptyList()))
        assertEquals("137", item.loadText())

        // An open time of 5000 ms is stored for link "a", past the 1000 ms mark, so only "a"
        // counts as opened; "b" has no stored time.
        MMKV.defaultMMKV().encode(KvStore.buildKey(item.keyPrefix, "a"), 5000L)
        val links = listOf(ModeConfig.Link("a", "104"), ModeConfig.Link("b", "web"))
        ModeConfigManager.current = ModeConfig(deeplinkConfig = ModeConfig.DeeplinkSection(true, links))
        // Links are printed in config order, each as name, kind and opened text joined by colons.
        assertEquals("[a:234:64, b:web:150]", item.loadText())
    }
}
