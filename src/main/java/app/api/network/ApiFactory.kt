/*
 * Builds Retrofit service proxies, each backed by a new OkHttpClient. All the clients share one
 * lazily created Dispatcher and connect without a proxy. Each client caches responses on disk,
 * stamps a header through HeaderInterceptor and logs full bodies through HttpLogger. The caller's
 * optional Sink runs last, so it can override any of these defaults before build().
 */
package app.api.network

import android.os.Build
import app.media.model2.Sink
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import app.files.util.AppContext
import app.text.codec.bytes.StringDecoder
import app.text.helpers.StringHelpers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.decode.TextDecoder

object ApiFactory {
  /**
   * DispatcherFactory creates this on the first createService call. It is then shared, so every
   * client draws on one request queue and thread pool.
   */
  private val dispatcher: Lazy<Dispatcher>

  fun <T> createService(
    url: String,
    clazz: Class<T>,
    block: Sink<OkHttpClient.Builder>?,
  ): T {
    val builder = OkHttpClient.Builder()
    builder.dispatcher(dispatcher.value)
    builder.proxySelector(NoProxySelector())
    // The response cache is capped at 10485760 bytes (10 MiB), in a subdirectory of the app cache
    // dir.
    builder.cache(Cache(File(AppContext.context.cacheDir, TextDecoder.decodeString(byteArrayOf(), 5)), 10485760L))
    builder.addInterceptor(HeaderInterceptor(StringHelpers.appendIntChar(StringBuilder().append(TextDecoder.decodeString(byteArrayOf(), 251)), Build.VERSION.SDK_INT, ';')))
    builder.connectTimeout(10, TimeUnit.SECONDS)
    builder.writeTimeout(300, TimeUnit.SECONDS)
    builder.readTimeout(300, TimeUnit.SECONDS)
    builder.retryOnConnectionFailure(true)
    val interceptor = HttpLoggingInterceptor(HttpLogger())
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
    builder.addInterceptor(interceptor)
    if (block != null) {
      block.accept(builder)
    }
    val client = builder.build()
    // Retrofit asks call adapters in the order they were added. RxJava3 return types run on the io
    // scheduler, and Deferred types such as UrlService's fall through to the coroutine adapter.
    val retrofit = Retrofit.Builder().client(client).baseUrl(url).addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(CoroutineCallAdapterFactory()).build()
    return retrofit.create(clazz)
  }

  init {
    dispatcher = lazy(DispatcherFactory)
  }

  // Adds the header only when a non-empty value was given.
  class HeaderInterceptor(
    val userAgent: String,
  ) : Interceptor {
    public override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      // header() replaces any existing value, and the method and body are carried over unchanged.
      return if (userAgent.length > 0) {
        val newRequest = request.newBuilder().header(StringDecoder.decodeBytes(byteArrayOf(), 182), userAgent).method(request.method, request.body).build()
        chain.proceed(newRequest)
      } else {
        chain.proceed(request)
      }
    }
  }

  class NoProxySelector : ProxySelector() {
    public override fun connectFailed(
      uri: URI?,
      sa: SocketAddress?,
      ioe: IOException?,
    ) {
    }

    /**
     * Returning only NO_PROXY makes every connection go direct, ignoring the system proxy
     * settings.
     */
    public override fun select(uri: URI?): List<Proxy> {
      val proxies = arrayOf<Proxy>(Proxy.NO_PROXY)
      return proxies.asList()
    }
  }
}
