/*
 * Declares suspend loaders and savers for items, updates and fetch records, plus a synchronous
 * page count for a given page size.
 */
package app.selection

import app.mireria.model.FetchOptions
import app.mireria.model.ParcelableStub
import app.mireria.model.UpdateInfo

interface SelectionRepository {
    
    suspend fun loadAllItems(): List<ParcelableStub>
    
    /**
     * Only the two pending loaders may return null.
     */
    suspend fun loadPendingItems(): List<UpdateInfo>?
    
    suspend fun loadSelectedItems(): List<UpdateInfo>
    
    suspend fun saveItems(items: List<UpdateInfo>): Boolean
    
    suspend fun removeItems(items: List<UpdateInfo>): Boolean
    
    suspend fun loadAllRecords(): List<FetchOptions>
    
    suspend fun loadPendingRecords(): List<FetchOptions>?
    
    fun pageCountFor(pageSize: Int): Int
}
