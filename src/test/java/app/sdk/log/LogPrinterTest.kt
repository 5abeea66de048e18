package app.sdk.log

import ads.loader.impl.AdPlacementKey
import app.logging.core.AppLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogPrinterTest {

    private fun xlogText(): String =
        RuntimeEnvironment.getApplication().filesDir.listFiles { f -> f.name.endsWith(".xlog") }.orEmpty()
            .joinToString("\n") { it.readText() }

    @Test
    fun appLogLinesLandInTheXlogFile() {
        // what AppLifecycleCallback.onCreate installs as the app's log sink
        AppLogger.getInstance().value = LogPrinter()

        AdPlacementKey.info("placement", "info-line")
        AppLogger.getInstance().log(2, "tag", "verbose-line", null)
        AppLogger.getInstance().log(6, "tag", "error-line", IllegalStateException("boom"))

        val text = xlogText()
        assertTrue(text, text.contains("info-line"))
        assertTrue(text, text.contains("verbose-line"))
        assertTrue(text, text.contains("boom"))
    }
}
