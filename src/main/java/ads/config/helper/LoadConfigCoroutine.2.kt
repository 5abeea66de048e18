package ads.config.helper

import ads.loader.impl.AdSession2
import app.ad.model2.AdItemList
import app.core.util.text.codec.decodeString
import app.media.model2.Resource
import app.sdk.manager.CoreManager

object LoadConfigCoroutine {

    suspend fun load(): Any? {
        var res: Resource<AdItemList>?
        try {
            res = Resource(
                0,
                decodeString(byteArrayOf(), 234),
                ConfigHelper.requestAdPositions(
                    CoreManager.sharedInstance.adConfig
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

        val ad = AdSession2.getInstance().currentAd
        ad.postValue(res)
        return ConfigHelper.onConfigLoaded()
    }
}
