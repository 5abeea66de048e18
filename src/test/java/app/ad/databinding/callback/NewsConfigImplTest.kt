/*
 * Checks that writeHistory stores non-empty text in the file getConfigFile gives for the key, and
 * writes nothing for empty or null text.
 */
package app.ad.databinding.callback

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsConfigImplTest {

    private val config = NewsConfigImpl.instance.value

    @Test
    fun historyIsWrittenToTheConfigFileOfItsKey() = runBlocking {
        // The true result means the text was written, which the read-back below confirms.
        assertTrue(config.writeHistory("[\"a\",\"b\"]", "hot"))

        assertEquals("[\"a\",\"b\"]", config.getConfigFile("hot").readText())
    }

    @Test
    fun emptyHistoryIsNotWritten() = runBlocking {
        assertFalse(config.writeHistory("", "empty"))
        assertFalse(config.writeHistory(null, "empty"))
        // The file's absence shows that a false result also means no file was created.
        assertFalse(config.getConfigFile("empty").exists())
    }
}
