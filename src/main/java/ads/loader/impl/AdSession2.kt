package ads.loader.impl

import StringDecoder.events.ListenerRegistry
import app.media.model2.Mapper
import app.media.model2.Resource
import app.media.model2.Sink
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ad.session.model.AdResult
import app.ad.session.model.AdUnitId
import app.ad.model2.AdItem
import app.ad.model2.AdItemList
import app.ad.model2.AdRequest
import app.base.runtime.support.lazy.helpers.CoroutineHelper

class AdSession2 {
    var loaded = false
    var showing = false

    val currentAd = ListenerRegistry<Resource<AdItemList>>()
    val pendingAds = ListenerRegistry<Resource<AdUnitId>>()

    /** The ad list built from the SDK settings, as [resultListener] last received it. */
    val backupAds = ListenerRegistry<Resource<AdItemList>>()
    val resultListener = ResultListener()

    inner class ResultListener {
        fun onResult(result: Resource<AdItemList>) = backupAds.publish(result)
    }

    val tagList = mutableListOf<String>()
    val labelList = mutableListOf<String>()
    val urlList = mutableListOf<String>()
    val timestamps = mutableMapOf<String, Long>()
    var listeners = mutableListOf<Sink<AdResult<AdRequest>>>()
    var filters = mutableListOf<Mapper<AdItem, Boolean>>()

    fun getAd(key: String): AdItem? {
        return getAdList()?.findItem(key, 0)
    }

    fun addFilter(filter: Mapper<AdItem, Boolean>): AdSession2 {
        filters.add(filter)
        return this
    }

    // Latest ad list held by the registry, or null when nothing has been loaded.
    fun getAdList(): AdItemList? {
        return currentAd.latest()?.data
    }

    val launcher = Launcher()

    /** Lets a screen wait for the ad configuration: the observer gets each list the session publishes. */
    inner class Launcher {
        fun launch(owner: LifecycleOwner, observer: Observer<in Resource<AdItemList>>) {
            currentAd.observe(owner, observer)
        }
    }

    /** The first ad-type item of the loaded list, or null when there is none. */
    val splashAd: AdItem?
        get() = getAdList()?.let { list -> list.items.firstOrNull { list.isAdType(it) } }

    var adInterceptor: (() -> Boolean)? = null

    fun setInterceptor(interceptor: () -> Boolean) {
        adInterceptor = interceptor
    }

    fun setTimestamp(key: String, timestamp: Long): AdSession2 {
        timestamps[key] = timestamp
        return this
    }

    companion object {
        private val lazyInstance = CoroutineHelper.create { AdSession2() }

        val instance: AdSession2
            get() = lazyInstance.value

        @JvmName("obtainInstance")
        fun getInstance(): AdSession2 = instance
    }

}
