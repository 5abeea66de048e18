package app.events

import app.base.storage.CounterStore
import kotlinx.coroutines.rx3.await

// Stores the counter plus one; when forced, counting restarts from zero.
class PollingLambda(val force: Boolean) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val current = if (force) {
            0
        } else {
            CounterStore.get().read(ReceiverRegistry.key, 0).await()
        }
        CounterStore.get().write(ReceiverRegistry.key, current + 1).await()
    }
}
