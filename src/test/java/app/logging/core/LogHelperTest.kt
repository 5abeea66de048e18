/*
 * Checks that AppStorageConfig's four level helpers and HttpLogger all log through AppLogger's
 * sink under AppStorageConfig's tag. Each helper maps to the matching android.util.Log level and
 * joins its two arguments with a comma, so debug("a", "1") arrives as "3 <tag> a,1". For the HTTP
 * line, the test fixes only the INFO level, the tag and the ending ",GET /".
 */
package app.logging.core

import android.util.Log
import app.api.network.HttpLogger
import app.files.util.AppStorageConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogHelperTest {

    @Test
    fun everyLevelGoesOutUnderTheHelpersOwnTag() {
        val lines = mutableListOf<String>()
        AppLogger.getInstance().value = object : LogSink {
            override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
                lines.add("$level $tag $message")
            }
        }
        val tag = AppStorageConfig.getTag()
        AppStorageConfig.debug("a", "1")
        AppStorageConfig.info("a", "2")
        AppStorageConfig.warn("a", "3")
        AppStorageConfig.error("a", "4")
        HttpLogger().log("GET /")
        AppLogger.getInstance().value = null

        assertEquals(
            listOf("${Log.DEBUG} $tag a,1", "${Log.INFO} $tag a,2", "${Log.WARN} $tag a,3", "${Log.ERROR} $tag a,4"),
            lines.take(4),
        )
        assert(lines[4].startsWith("${Log.INFO} $tag ") && lines[4].endsWith(",GET /")) { lines[4] }
    }
}
