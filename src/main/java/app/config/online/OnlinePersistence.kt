/*
 * Persists two timestamps and a status string under keys built from codec calls when the object
 * initializes. Timestamp reads take the current preferences value once, with 0 as the default.
 * Status writes set an in-memory AtomicReference, then store the value and report the write to
 * StoreEvents under a shared mutex. Status reads return the in-memory value unless it is null or
 * empty.
 */
package app.config.online

import app.core.common.data.local.storage.events.StoreEvents
import app.core.common.data.local.storage.provider.Stores
import app.core.common.text.codec.ByteCodec
import app.util.security.text.codec.TextCodec
import app.util.strings.codec.StringCodec
import guard.strings.StringCipher
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object OnlinePersistence {

    @JvmField
    val respAtKey: String = byteArrayOf().let { bytes ->
        // Decoded in place before being turned into text.
        ByteCodec.decodeInPlace(bytes, 153)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val respStatusKey: String = byteArrayOf().let { bytes -> StringCodec.decode(bytes, 106, bytes, Charsets.UTF_8) }

    @JvmField
    val updateTimeKey: String = byteArrayOf().let { bytes -> StringCodec.decode(bytes, 177, bytes, Charsets.UTF_8) }

    /**
     * Guards the key-value store calls in both status methods, while the AtomicReference is read
     * and set outside it.
     */
    @JvmField
    val mutex = Mutex()

    @JvmField
    val cachedRespStatus = AtomicReference<String>()

    init {
        StringCipher.decrypt(byteArrayOf(), 183)
        TextCodec.decode(byteArrayOf(), 241)
    }

    suspend fun getUpdateTime(): Long {
        return Stores.preferences().observeLong(updateTimeKey, 0L).first()
    }


    suspend fun getRespAt(): Long {
        return Stores.preferences().observeLong(respAtKey, 0L).first()
    }

    suspend fun getRespStatus(): String {
        // Read before taking the lock, so a write racing this call may leave cached and stored
        // different.
        val cached = cachedRespStatus.get()
        val stored = mutex.withLock {
            Stores.keyValueStore().getString(respStatusKey)
        }
        // A status set in this process wins over the stored one.
        return if (cached.isNullOrEmpty()) stored else cached
    }

    suspend fun setRespStatus(status: String) {
        cachedRespStatus.compareAndSet(cachedRespStatus.get(), status)
        mutex.withLock {
            Stores.keyValueStore().putString(respStatusKey, status)
            // Reported after putString and still under the lock, so writes and their events keep
            // one order.
            StoreEvents.onValueWritten(respStatusKey, status)
        }
    }
}
