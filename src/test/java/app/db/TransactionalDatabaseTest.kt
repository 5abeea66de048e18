/*
 * Checks how TransactionalDatabase signals table changes on changeSubject. A write that changes
 * rows emits its table name, and a write that changes nothing emits nothing. Writes made while a
 * TransactionSet is set are gathered into it instead of emitted. Each test opens a fresh in-memory
 * database with one item table and collects every emitted set in signals.
 */
package app.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionalDatabaseTest {

    private lateinit var db: TransactionalDatabase
    private val signals = mutableListOf<Set<String>>()

    @Before
    fun setUp() {
        // A null name makes the helper open an in-memory database, so nothing survives from one
        // test to the next.
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        val helper = FrameworkSQLiteOpenHelperFactory().create(config)
        // The trampoline scheduler runs emissions on the calling thread, so signals is filled
        // before each write returns.
        db = TransactionalDatabase(helper, Transformers.noopTransformer, Schedulers.trampoline(), Transformers.identityLifter)
        db.changeSubject.subscribe { signals.add(it) }
    }

    @After
    fun tearDown() = db.close()

    private fun row(id: Int) = ContentValues().apply { put("id", id); put("name", "n$id") }

    @Test
    fun writesThatChangeRowsSignalTheirTable() {
        db.insert("item", SQLiteDatabase.CONFLICT_NONE, row(1))
        assertEquals(listOf(setOf("item")), signals)

        db.query("SELECT name FROM item WHERE id = ?", 1).use { c ->
            assertTrue(c.moveToFirst())
            assertEquals("n1", c.getString(0))
        }
        // delete returns the number of rows removed, and removing the one row gives the second
        // signal.
        assertEquals(1, db.delete("item", "id = ?", "1"))
        assertEquals(2, signals.size)
    }

    @Test
    fun writesThatChangeNothingStaySilent() {
        assertEquals(0, db.delete("item", "id = ?", "9"))
        assertEquals(0, db.update("item", SQLiteDatabase.CONFLICT_NONE, row(9), "id = ?", "9"))
        db.insert("item", SQLiteDatabase.CONFLICT_NONE, row(1))
        // The signal from the setup insert is dropped, so only the ignored insert is checked.
        signals.clear()
        // With CONFLICT_IGNORE, inserting an id that already exists returns -1 and changes no row,
        // so no signal follows.
        assertEquals(-1L, db.insert("item", SQLiteDatabase.CONFLICT_IGNORE, row(1)))
        assertTrue(signals.isEmpty())
    }

    @Test
    fun writesInsideATransactionAreCollectedOnceAndNotSignalled() {
        val transaction = TransactionalDatabase.TransactionSet()
        // Setting the transaction makes the writes that follow add their tables to it rather than
        // emit.
        db.transactionSet.set(transaction)
        db.insert("item", SQLiteDatabase.CONFLICT_NONE, row(1))
        db.insert("item", SQLiteDatabase.CONFLICT_NONE, row(2))
        db.notifyChanged(setOf("other"))

        assertTrue(signals.isEmpty())
        // Two inserts into item add it only once, so the set holds item then other, in the order
        // they were added.
        assertEquals(listOf("item", "other"), transaction.toList())

        db.transactionSet.remove()
        // Once the transaction is removed, passing the collected set to notifyChanged emits it as
        // a single signal.
        db.notifyChanged(transaction)
        assertEquals(listOf<Set<String>>(transaction), signals)
    }
}
