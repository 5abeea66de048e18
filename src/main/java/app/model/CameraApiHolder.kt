/*
 * Holds one process-wide Retrofit setup: accessing lazyHolder constructs the holder, whose init
 * fills the shared ApiConfig with endpoint, service client, API module and base-URL holder. The
 * retrofit property then builds, on first access, a Retrofit instance with an OkHttp client,
 * RxJava3 call adapters and Gson conversion.
 */
package app.model

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.network.http.OkHttpClientFactory
import app.time.client.ApiConfig
import app.time.client.endpoint.Endpoint
import app.time.client.module.ApiModule
import app.time.client.service.ServiceClient
import app.time.client.url.BaseUrlHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CameraApiHolder {

  companion object {
    /**
     * SYNCHRONIZED mode means concurrent first accesses through lazyHolder create just one
     * instance, so init configures ApiConfig once.
     */
    val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CameraApiHolder() }
  }

  // Sets up the shared endpoint and its services before the Retrofit instance is used
  init {
    // The endpoint built next is passed to each later component, so it must be assigned first.
    val config = ApiConfig.ensureInitialized()
    config.endpoint = Endpoint(
      oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 62),
      oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 41)
    )
    config.client = ServiceClient(config.endpoint, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 222))
    ApiModule(config.endpoint, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 97))
    config.baseUrlHolder = BaseUrlHolder(config.endpoint, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 25))
  }

  /**
   * Runs only on first retrofit.value, after init has finished.
   */
  val retrofit = lazy {
    val client = OkHttpClientFactory.create(true, false)

    Retrofit.Builder()
      .baseUrl(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 17))
      .client(client)
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create())
      .build()
  }
}
