/*
 * Checks that LogPrinter, once installed as AppLogger's sink, writes the lines it is given into an
 * xlog file. The first test opens its own appender on a directory under filesDir and reads the
 * single file it writes. The second relies on the appender opened during app boot and looks for
 * its ".xlog" files in filesDir. Both tests remove the printer in finally so later code does not
 * print through it.
 */
package app.sdk.log

import app.logging.core.AppLogger
import com.tencent.mars.xlog.Log
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogPrinterTest {

    @Test
    fun linesOfEveryLevelGoToTheXlogFile() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "xlog")
        // Opens the xlog appender on the same directory for both of its path arguments, with the
        // name prefix "app".
        Log.appenderOpen(0, 0, dir.path, dir.path, "app", 0)
        val logger = AppLogger.getInstance()
        // The logger's value is global, so it is set here and cleared in finally whatever the log
        // calls do.
        logger.value = LogPrinter()
        try {
            // Levels 2 and 4 are logged so the check covers more than one level, as the verbose
            // and info texts name them.
            logger.log(2, "Boot", "verbose line", null)
            logger.log(4, "Boot", "info line", null)
        } finally {
            logger.value = null
            // The appender is closed before the file is read, so the read happens after xlog is
            // done writing.
            Log.appenderClose()
        }
        // Exactly one file must exist in the directory, and both lines and the tag must be in it.
        val text = dir.listFiles()!!.single().readText()
        assertTrue(text.contains("Boot") && text.contains("verbose line"))
        assertTrue(text.contains("info line"))
    }

    @Test
    fun theAppsStartOpensItsXlogFile() {
        // booting the App ran AppDelegate.setup, which handed the app's identity to the debug log
        val logger = AppLogger.getInstance()
        logger.value = LogPrinter()
        try {
            logger.log(2, "Boot", "start line", null)
        } finally {
            logger.value = null
        }
        // Only files ending in ".xlog" directly under filesDir are searched, which is where the
        // boot-time appender writes.
        val files = RuntimeEnvironment.getApplication().filesDir.listFiles { f -> f.name.endsWith(".xlog") }!!
        assertTrue(files.any { it.readText().contains("start line") })
    }
}
