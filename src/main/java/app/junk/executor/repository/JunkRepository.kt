/*
 * Keeps one junk executor per mode and launches their collection and cleanup work, reached through
 * a single shared instance. Registering by mode means a later executor with the same mode replaces
 * the earlier one, and removeTarget reaches only registered modes.
 */
package app.junk.executor.repository

import kotlinx.coroutines.Dispatchers
import app.files.util.ScopeHelper
import app.junk.executor.JunkExecutor
import app.media.model2.ChunkGroup
import app.media.model2.TrackInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class JunkRepository {
    val entries: MutableMap<Int, JunkExecutor> by lazy {
        mutableMapOf()
    }

    fun addEntry(entry: JunkExecutor) {
        entries[entry.mode] = entry
        ScopeHelper.launch {
            // The safe non-app mode waits 1000 ms before its time check; every other mode checks
            // at once.
            delay(if (entry.mode == JunkConstants.JUNK_TYPE_NONAPP_SAFE) 1000 else 0)
            if (entry.isThatTime()) {
                entry.onPassedThatTime()
            }
        }
    }

    suspend fun execute(entry: JunkExecutor, stageSpecificCallback: (ChunkGroup) -> Unit) {
        entries[entry.mode] = entry
        // The caller suspends until collectJunk finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            entry.collectJunk(stageSpecificCallback)
        }
    }

    fun removeTarget(junkType: Int, itemsToDelete: List<TrackInfo>) {
        // Does nothing when no executor is registered for junkType.
        entries[junkType]?.let { entry ->
            ScopeHelper.launch {
                // Both run in one coroutine, so cleanTargetHandle starts only after cleanJunk
                // returns.
                entry.cleanJunk(itemsToDelete)
                entry.cleanTargetHandle(itemsToDelete)
            }
        }
    }

    /**
     * Unlike execute, this does not register the entry in entries.
     */
    fun runAsync(entry: JunkExecutor, callback: (TrackInfo) -> Unit) {
        ScopeHelper.launch {
            entry.collectRegisteredJunk(callback)
        }
    }

    companion object {
        val instance: JunkRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JunkRepository()
        }
    }
}
