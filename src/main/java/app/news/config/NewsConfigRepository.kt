/*
 * Returns a named config string, preferring a stored copy and otherwise fetching it remotely and
 * storing it for later calls.
 */
package app.news.config

import app.core.codec.StringDecoder
import app.news.config.data.source.NewsConfigInitializer
import app.ad.databinding.callback.getTTConfig
import app.ad.databinding.callback.readHistory
import app.ad.databinding.callback.writeHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsConfigRepository {

    @JvmField
    val lazyService = lazy {
        NewsConfigInitializer.instance.value
    }

    /**
     * Delegating to lazyService means the service is created on the first call to getTTConfig, not
     * at construction.
     */
    val configService by lazyService

    suspend fun getTTConfig(configName: String): String? {

        // Stored value first; otherwise the remote value, which is then stored
        val historyResult = withContext(Dispatchers.IO) {
            configService.readHistory(configName)
        }

        // An empty stored value counts as missing, so the remote lookup runs.
        if (!historyResult.isNullOrEmpty()) {
            return historyResult
        }

        val remoteResult = withContext(Dispatchers.IO) {
            configService.getTTConfig(configName)
        }

        // Null or empty remote results are returned but never stored, so the next call tries the
        // remote again.
        if (!remoteResult.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                configService.writeHistory(remoteResult, configName)
            }
        }

        return remoteResult
    }

    companion object {
        init {
            // Decodes an encoded string when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 225)
        }
    }

}
