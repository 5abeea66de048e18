/*
 * Ties an ExpiringCache to AdSyncRegistry's AdPlacementSyncStore and AdPlacementSyncSource, with a
 * DebugLogger whose tag is a decoded string.
 */
package ads.loader.fragment

import app.log.DebugLogger
import app.cache.expiry.ExpiringCache
import app.ads.present.SyncController
import strings.cipher.StringCipher

class AdPlacementHost(context: Any) : ExpiringCache(context) {

    override fun createStore(): SyncController.SyncStore {
        return AdSyncRegistry.AdPlacementSyncStore()
    }

    override fun getLogger(): DebugLogger.Logger {
        // Same decoding call as in AdPlacementFactory, but with a different numeric argument.
        return DebugLogger.create(StringCipher.decode(byteArrayOf(), 136))
    }

    override fun loadConfig(): SyncController.SyncSource {
        return AdSyncRegistry.AdPlacementSyncSource()
    }
}
