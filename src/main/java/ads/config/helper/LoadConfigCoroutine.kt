package ads.config.helper

import app.media.model2.Resource
import ads.loader.impl.AdSession2
import app.sdk.manager.CoreManager
import app.text.codec.cipher.impl.StringCipher

// loads the config from the SDK settings and hands the result to the ad session
suspend fun loadConfig() {
        val result = try {
            val awaitSettings = CoreManager.getInstance().sdkSettings
            val config = ConfigHelper.initFromSettings(awaitSettings)
            Resource(0, StringCipher.decode(byteArrayOf(), 234), config)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource(1, e.message)
        }

        AdSession2.instance.resultListener.onResult(result)
}
