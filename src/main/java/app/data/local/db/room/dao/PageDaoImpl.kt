/*
 * open is typed Nothing, so it can stand in for countRecords' Int and showPopup's Unit while both
 * end in UnsupportedOperationException.
 */
package app.data.local.db.room.dao

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [PageDao] over the popup scenes' database. The database's schema is a hidden string, so each call goes as far as
 * opening the database (which creates its tables from that schema) and stops there: the query would name the hidden
 * table.
 */
class PageDaoImpl(private val database: RoomDatabase) : PageDao {

    override fun countRecords(level: Int, since: Long, now: Long): Int = open()

    /**
     * showPopup moves the open call onto the IO dispatcher, since opening may touch disk;
     * countRecords runs on the caller's thread.
     */
    override suspend fun showPopup() = withContext(Dispatchers.IO) { open() }

    private fun open(): Nothing {
        database.openHelper.writableDatabase
        throw UnsupportedOperationException()
    }
}
