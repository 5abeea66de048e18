/*
 * Suspend data-access calls over PageKey rows; delete and insert take any number of keys.
 */
package app.dao.impl

interface PageKeyDao {
    suspend fun getAllPages(): List<PageKey>

    suspend fun delete(vararg keys: PageKey)

    suspend fun clearAll()

    suspend fun insertPages(vararg pages: PageKey)

    suspend fun loadPagesSince(timestamp: Long): List<PageKey>
}
