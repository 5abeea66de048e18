/*
 * Builds and runs one keyed read of text from the back end. key sets the query key. value sets the
 * owner whose destruction cancels the read. provider sets the subscribe scheduler. start
 * subscribes. Without an owner, cancelling is left to the returned Disposable.
 */
package app.media.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.api.network.ApiFactory
import app.config.online.ApiResponse
import app.monitor.api.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A read of the text the app's back end keeps under a key (its "config" store, where `WxResultHandler` saves the
 * signed-in user's info), bound to a screen: it ends when the screen is destroyed.
 */
class ImageFilterGroup private constructor() {

    interface Service {
        @GET("config")
        fun read(@Query("key") key: String): Single<ApiResponse<String>>
    }

    private var key = ""
    private var owner: LifecycleOwner? = null
    /**
     * Stays the io scheduler when provider is never called.
     */
    private var scheduler: Scheduler = Schedulers.io()

    fun key(key: String) = apply { this.key = key }

    fun value(owner: LifecycleOwner) = apply { this.owner = owner }

    fun provider(scheduler: Scheduler) = apply { this.scheduler = scheduler }

    /** Runs the read on the scheduler and answers on the main thread: [onResult] gets the stored text ("" when none is). */
    fun start(onResult: Consumer<String>, onError: Consumer<Throwable>): Disposable {
        // Creating the service inside defer calls ApiFactory.createService once per subscription.
        // Any exception it throws then reaches onError instead of escaping start.
        val disposable = Single.defer { ApiFactory.createService(ApiClient.baseUrl, Service::class.java, null).read(key) }
            .map { it.data ?: "" }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResult, onError)
        // Disposing on ON_DESTROY stops a result from reaching a screen that has been destroyed.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
        return disposable
    }

    /**
     * create is the only way to get an instance, since the constructor is private; each call
     * starts a fresh builder with default settings.
     */
    companion object companion {
        fun create() = ImageFilterGroup()
    }
}
