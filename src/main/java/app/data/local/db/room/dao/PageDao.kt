package app.data.local.db.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface PageDao {

    // battery records above the given level within [since, now]: how far the level has dropped
    @Query("SELECT COUNT(*) FROM battery_state WHERE level > :level AND time BETWEEN :since AND :now")
    fun countRecords(level: Int, since: Long, now: Long): Int

    // the prompt was shown: start counting again
    @Query("DELETE FROM battery_state")
    suspend fun showPopup()
}
