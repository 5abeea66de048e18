package app.data.local.db.room.dao

import androidx.room.Dao

/**
 * The battery records of the popup scenes' database. Their queries are not in the code: the database's table and
 * columns are hidden strings (its CREATE TABLE too), so no query here names them.
 */
@Dao
interface PageDao {

    // battery records above the given level within [since, now]: how far the level has dropped
    fun countRecords(level: Int, since: Long, now: Long): Int

    // the prompt was shown: start counting again
    suspend fun showPopup()
}
