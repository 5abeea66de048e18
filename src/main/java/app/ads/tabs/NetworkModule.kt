/*
 * Central network singleton that lazily builds the Retrofit ApiService on an OkHttp client with
 * timeouts, and starts a background load of posts through PostsLoader when the object is first
 * touched. Non-empty loaded lists are appended to listCache while holding its monitor, so other
 * readers should lock it too. Encrypted prefs are created on first use, and the session token and
 * device id are read from AppProxy on each access. A TimedCache can keep status lists for 10
 * minutes, and the apiService getter forces the lazy client build.
 */
package app.ads.tabs

import app.ads.logging.provider.LogProvider
import app.base.core.di.holder.baseAppComponent
import app.base.core.util.cache.TimedCache
import app.proxy.startup.ExternalCacheMarker
import app.proxy.startup.AppProxy
import app.secure.text.StringDecoder
import app.support.util.CoroutineHelper
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /** 网络依赖模块 */
    val apiServiceLazy = CoroutineHelper.createLazy {
        // Call and write timeouts are both 10 seconds; body-level logging through HttpLogger is
        // added only if ExternalCacheMarker reports the marker present, checked once when the lazy
        // value is built.
        OkHttpClient.Builder().apply {
            callTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            if (ExternalCacheMarker.isMarkerPresent()) {
                addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }.let { client ->
            val bs = byteArrayOf()
            for (i in 25 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 88).toByte()
            // The RxJava3 adapter created with Schedulers.io() makes service calls subscribe on
            // the io pool unless the caller picks another scheduler, and Gson converts request and
            // response bodies.
            Retrofit.Builder()
                .baseUrl(String(bs, Charsets.UTF_8))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(ApiService::class.java)
        }
    }
    /** 已加载列表缓存 */
    val listCache = LinkedList<List<PostModel>>()
    /**
     * Built from the application held by baseAppComponent; the cast requires prefsLazy to hold an
     * EncryptedPrefs, otherwise the first read of this value throws ClassCastException.
     */
    val encryptedPrefsLazy = CoroutineHelper.createLazy {
        val application = baseAppComponent.application()
        PrefsProvider(application).prefsLazy.value as EncryptedPrefs
    }
    val presetText: String

    /** 后台预加载列表，非空结果加入缓存 */
    init {
        AtomicReference<Any>()
        // The load subscribes on the io scheduler, so init returns before it finishes; on error
        // only the message is logged and listCache is left unchanged.
        SingleCreate(PostsLoader)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { e ->
                    val logger = LogProvider.logger()
                    val bs = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 206).toByte()
                    logger.log("${String(bs, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 119)}${e.message}]")
                },
                onSuccess = { list ->
                    if (list.isNotEmpty()) {
                        // Empty results are dropped without logging, so this callback adds only
                        // non-empty lists to listCache.
                        val logger = LogProvider.logger()
                        val bs = byteArrayOf()
                        for (i in 23 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 206).toByte()
                        logger.log("${String(bs, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 249)}${list.size}]")
                        // LinkedList is not thread-safe and this callback runs on an io thread, so
                        // the add is made while holding listCache's monitor.
                        synchronized(listCache) {
                            listCache.add(list)
                        }
                    }
                }
            )
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 0).toByte()
        // Assigned once the load has been started, not when it completes, so its value does not
        // depend on the load's outcome.
        presetText = String(bs, Charsets.UTF_8)
    }

    /** 获取网络API服务 */
    val apiService get() = apiServiceLazy.value as ApiService
    /** 会话标識 */
    val sessionToken get() = AppProxy.channel() ?: ""
    /** 設備ID */
    val deviceId get() = AppProxy.projectId()
    /** 10分钟有效的缓存 */
    val timedCache = TimedCache<List<AdStatusInfo>>(TimeUnit.MINUTES.toMillis(10))

    /**
     * Contract for fetching posts one page at a time by page index and page size, and for fetching
     * the list of AdStatusInfo, each returned as a Single.
     */
    interface PageApi {
        /** 分页接口获取 */
        fun fetchPage(page: Int, pageSize: Int): Single<List<PostModel>>
        /** 状态获取 */
        fun fetchItems(): Single<List<AdStatusInfo>>
    }

}
