package app.events

import app.common.lib.core.store.stat.dao.AdsDao
import kotlinx.coroutines.rx3.await

// Stores the counter plus one; when forced, counting restarts from zero.
class PollingLambda(val force: Boolean) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val current = if (force) {
            0
        } else {
            AdsDao.get().getInt(ReceiverRegistry.key, 0).await()
        }
        AdsDao.get().setCount(ReceiverRegistry.key, current + 1).await()
    }
}
