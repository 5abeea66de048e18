package app.data.local.db.room.dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageDaoImpl(private val database: RoomDatabase) : PageDao {

    private val deleteAll = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM battery_state"
    }

    override fun countRecords(level: Int, since: Long, now: Long): Int {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM battery_state WHERE level > ? AND time BETWEEN ? AND ?", 3
        )
        statement.bindLong(1, level.toLong())
        statement.bindLong(2, since)
        statement.bindLong(3, now)
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, statement, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override suspend fun showPopup() = withContext(Dispatchers.IO) {
        database.assertNotSuspendingTransaction()
        val statement = deleteAll.acquire()
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteAll.release(statement)
        }
    }
}
