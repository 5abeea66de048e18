/*
 * Broadcasts each written key and value to the current collectors of valueWritten.
 */
package app.core.common.data.local.storage.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells listeners which stored values were written. */
object StoreEvents {
    private val writes = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 16)

    val valueWritten: SharedFlow<Pair<String, String>> = writes

    fun onValueWritten(key: String, value: String) {
        // With no collector the pair is dropped; with 16 pairs already unread, tryEmit returns
        // false and drops it too.
        writes.tryEmit(key to value)
    }
}
