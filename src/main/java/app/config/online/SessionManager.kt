/*
 * Keeps one shared online config session for the app and a lazily built Retrofit ConfigApi service
 * that points at baseUrl. The current PhraseViewModel lives in sessionSubject, and
 * lastUpdatedSubject holds the time of the last publish. startRefresh and update look up a cached
 * entry through the session DAO and parse its JSON. A valid entry is published through saveSession
 * on an IO coroutine, but only when the current session is not valid. When update does not apply a
 * cached entry, it launches fetchOnlineConfig instead. Reads and publishes lock this object, so
 * session, headers and the timestamp change together.
 */
package app.config.online

import android.annotation.SuppressLint
import app.interceptor.DecryptInterceptor
import app.ads.config.AnnotatedFieldNamingStrategy
import app.core.common.util.data.cache.CacheDatabase
import app.core.common.util.infra.http.HttpClientFactory
import app.core.common.util.infra.log.Logs
import app.lib.text.codec.strings.StringDecoder
import com.google.gson.Gson
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import jsonkit.core.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import support.event.ListenerRegistry
import support.text.TextDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object SessionManager {

    // Each byte is XOR-chained with the one before it; the first uses a fixed key.
    val baseUrl: String by lazy {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (47 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }
    /**
     * Holds an in-flight refresh; update treats a non-null, undisposed value as busy, and only a
     * forced update disposes and clears it.
     */
    var refreshDisposable: Disposable? = null

    /**
     * Fallback returned by session when the registry holds no value, and also the value
     * sessionSubject starts with.
     */
    val emptySession = PhraseViewModel()
    /**
     * Forty-five minutes is 2,700,000 ms; update treats a cached entry younger than this as fresh.
     */
    private val timeoutMillis by lazy { TimeUnit.MINUTES.toMillis(45) }

    /**
     * The client and Gson are built once, on the first read of service; responses pass through
     * DecryptInterceptor before the Gson converter parses them.
     */
    val serviceLazy = lazy {
        val client = HttpClientFactory.create(true, true)
            .newBuilder()
            .addInterceptor(DecryptInterceptor())
            .build()

        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
            .create()

        // With the RxJava3 adapter created this way, every API call subscribes on the io
        // scheduler.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create(ConfigApi::class.java)
    }
    val service: ConfigApi by serviceLazy

    /**
     * lastUpdatedSubject has no value until the first saveSession.
     */
    val sessionSubject = ListenerRegistry(emptySession)
    val lastUpdatedSubject = ListenerRegistry<Long>()

    init {
        TextDecoder.decode(byteArrayOf(), 29)
    }

    /**
     * Never null, because it falls back to emptySession when the registry returns null.
     */
    val session: PhraseViewModel
        get() = synchronized(this) {
            sessionSubject.value() ?: emptySession
        }

    /** The published session, or null if none was published. */
    fun currentHolder(): OnlineConfigHolder? = synchronized(this) {
        sessionSubject.value()
    }

    /**
     * Headers of the current session, or null if no session was published.
     */
    val headers: Map<String, String>?
        get() = synchronized(this) {
            sessionSubject.value()?.headers()
        }

    @SuppressLint("CheckResult")
    fun startRefresh() {
        newConnection()
            .log(StringDecoder.decode(byteArrayOf(), 36))
        CacheDatabase.instance.sessionDao()
            .findByKey(TextDecoder.decode(byteArrayOf(), 229))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e ->
                    newConnection().error(e, TextDecoder.decode(byteArrayOf(), 20))
                },
                onComplete = {
                    newConnection().warn(StringDecoder.decode(byteArrayOf(), 88))
                },
                onSuccess = { entry ->
                    if (!session.isValid()) {
                        // The entry is published only if it parses and isValid; publishing runs on
                        // an IO coroutine, so session may still read the old value right after
                        // this callback.
                        val cached = JsonUtils.fromJson(entry.json, PhraseViewModel::class.java)
                        if (cached != null && cached.isValid()) {
                            GlobalScope.launch(Dispatchers.IO) {
                                saveSession(cached)
                            }
                            newConnection().log(StringDecoder.decode(byteArrayOf(), 112))
                        } else {
                            newConnection().warn(StringDecoder.decode(byteArrayOf(), 142))
                        }
                    } else {
                        val logger = newConnection()
                        val bytes = byteArrayOf()
                        for (i in 32 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 21).toByte()
                        logger.warn(String(bytes, Charsets.UTF_8))
                    }
                }
            )
    }

    /**
     * Unforced calls return while a refresh is live; forced calls drop it and fetch at once,
     * skipping the cache.
     */
    fun update(force: Boolean) {
        if (refreshDisposable?.isDisposed == false) {
            val logger = newConnection()
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 206).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            if (!force) {
                return
            }
        }
        if (force) {
            refreshDisposable?.dispose()
            refreshDisposable = null
        }
        if (force) {
            fetchRemote()
            return
        }
        CacheDatabase.instance.sessionDao()
            .findByKey(StringDecoder.decode(byteArrayOf(), 169))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onComplete = {
                    fetchRemote()
                },
                onSuccess = { entry ->
                    val age = abs(entry.updatedAt - System.currentTimeMillis())
                    var applied = false
                    // A cached session is only used while it is fresh and the current one is not valid.
                    if (age < timeoutMillis && !session.isValid()) {
                        val cached = JsonUtils.fromJson(entry.json, PhraseViewModel::class.java)
                        if (cached != null && cached.isValid()) {
                            GlobalScope.launch(Dispatchers.IO) {
                                saveSession(cached)
                            }
                            val logger = newConnection()
                            val bytes = byteArrayOf()
                            for (i in 24 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (26 xor bytes[0].toInt()).toByte()
                            logger.log(String(bytes, Charsets.UTF_8))
                            applied = true
                        }
                    }
                    if (!applied) {
                        fetchRemote()
                    }
                }
            )
    }

    private fun fetchRemote() {
        // Runs in GlobalScope, not tied to any lifecycle, and the job is not stored in
        // refreshDisposable.
        GlobalScope.launch {
            fetchOnlineConfig()
        }
    }

    fun saveSession(session: PhraseViewModel) {
        // The same lock guards the session and headers getters, so readers never see a new session
        // without its matching timestamp.
        synchronized(this) {
            sessionSubject.publish(session)
            lastUpdatedSubject.publish(System.currentTimeMillis())
        }
    }

    // Logger for this manager.
    fun newConnection(): Logs.Logger {
        // A new logger is created on every call rather than kept.
        val logger = Logs.create(StringDecoder.decode(byteArrayOf(), 253))
        return logger
    }

    fun getHeader(s: String): String {
        // Reading the getter once means the null check and the lookup use the same map.
        val headers = headers
        // An empty string comes back both when no session is published and when the key is absent,
        // so callers cannot tell the two apart.
        return if (headers == null) {
            ""
        } else {
            headers[s]
        } ?: ""
    }
}
