/*
 * Loads ad configuration from CoreManager and hands it to AdSession2 along two paths. loadConfig
 * builds the config from sdkSettings and passes it to resultListener. LoadConfigCoroutine requests
 * ad positions from adConfig, posts them to currentAd and returns ConfigHelper.onConfigLoaded().
 * Both paths wrap success as code 0 and any Exception as code 1 with its message, so the session
 * receives a result either way.
 */
package ads.config.helper

import app.media.model2.Resource
import ads.loader.impl.AdSession2
import app.ad.model2.AdItemList
import app.core.util.text.codec.decodeString
import app.sdk.manager.CoreManager
import app.text.codec.cipher.impl.StringCipher
import kotlinx.coroutines.CoroutineScope

// loads the config from the SDK settings and hands the result to the ad session
suspend fun loadConfig() {
        // The result is delivered after the try, so a failure still reaches the listener.
        val result = try {
            val awaitSettings = CoreManager.getSharedInstance().sdkSettings
            val config = ConfigHelper.initFromSettings(awaitSettings)
            Resource(0, StringCipher.decode(byteArrayOf(), 234), config)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource(1, e.message)
        }

        AdSession2.instance.resultListener.onResult(result)
}

/**
 * invoke ignores the scope, so any suspending block over a CoroutineScope can run this load.
 */
class LoadConfigCoroutine : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = load()

    suspend fun load(): Any? {
        var res: Resource<AdItemList>?
        try {
            // If requestAdPositions returns something that is not an AdItemList, the cast throws
            // ClassCastException and the catch turns it into code 1. A null return passes the cast
            // unchanged.
            res = Resource(
                0,
                decodeString(byteArrayOf(), 234),
                ConfigHelper.requestAdPositions(
                    CoreManager.getSharedInstance().adConfig
                ) as AdItemList?
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = e.message
            res = Resource(
                1,
                msg
            )
        }

        // currentAd receives the resource, success or failure, before onConfigLoaded runs.
        val ad = AdSession2.instance.currentAd
        ad.postValue(res)
        return ConfigHelper.onConfigLoaded()
    }
}
