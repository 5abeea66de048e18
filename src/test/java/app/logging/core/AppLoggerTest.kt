/*
 * Checks the two conditions AppLogger.log needs before a line reaches its sink: enabled must be
 * true and value must hold a sink. Of the three calls, only the first meets both, so the list
 * holds only "4 T one".
 */
package app.logging.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {

    @Test
    fun forwardsToTheHeldSinkOnlyWhileEnabled() {
        val lines = mutableListOf<String>()
        val logger = AppLogger.getInstance()
        logger.value = object : LogSink {
            override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
                lines.add("$level $tag $message")
            }
        }
        logger.log(4, "T", "one", null)
        logger.enabled = false
        logger.log(4, "T", "two", null)
        logger.enabled = true
        logger.value = null
        logger.log(4, "T", "three", null)
        assertEquals(listOf("4 T one"), lines)
    }
}
