// Stand-in for androidx.room.CoroutinesRoom (room-ktx, not in the build): runs a DAO call off the main thread.
package androidx.room

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

object CoroutinesRoom {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
        withContext(Dispatchers.IO) {
            // Room instead runs the call on its own query or transaction executor, and skips that
            // switch when a transaction is already open.
            if (inTransaction) db.runInTransaction(callable) else callable.call()
        }

    @JvmStatic
    suspend fun <R> execute(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<R>
    ): R = withContext(Dispatchers.IO) {
        coroutineContext[Job]?.invokeOnCompletion { if (it != null) cancellationSignal.cancel() }
        if (inTransaction) db.runInTransaction(callable) else callable.call()
    }
}
