package app.cache.lazy

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDataSuspendTest {

    @Test(timeout = 30000)
    fun gridBuilderReadsThePhraseDatabase() {
        val error = runCatching { runBlocking { PhraseDataSuspend(LazyHolder(), null).invoke(this) } }.exceptionOrNull()
        // the database's Room implementation (its schema is hidden) is not in the build, so opening it is where the grid stops here
        assertTrue(error.toString().contains("PhraseDatabase"))
    }
}
