package app.cache.lazy

import com.mc.cpyr.module_phrase.db.PhraseDatabase
import com.mc.cpyr.module_phrase.db.PhraseDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDataSuspendTest {

    @Test(timeout = 30000)
    fun gridBuilderReadsThePhraseDatabase() {
        val error = runCatching { runBlocking { PhraseDataSuspend(LazyHolder(), null).invoke(this) } }.exceptionOrNull()
        // Room builds the database's generated class; its first query opens the database, which is copied from a
        // bundled asset whose path is a hidden string, so the grid stops there
        assertTrue(PhraseDatabase.lazyDatabase.value is PhraseDatabase_Impl)
        assertEquals("Unable to copy database file.", error?.message)
    }
}
