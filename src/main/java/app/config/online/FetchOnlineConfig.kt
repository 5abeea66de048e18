/*
 * Starts one app-config request and runs its result through a pipeline: a hook logs on subscribe,
 * ResponseMapper maps the response, and ResponseLogger logs and saves it. ConfigUpdateAction then
 * applies the result on the main thread, sharing a job reference with the mapper. The subscription
 * is kept in SessionManager.refreshDisposable, and ResetAppContainerRunnable clears it when the
 * stream ends.
 */
package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

class FetchOnlineConfig(private val ref: Ref.ObjectRef<String>) {
    fun run() {
        val str = ref.element
        val ref = Ref.ObjectRef<Job?>().apply { element = null }

        SessionManager.refreshDisposable = SessionManager.serviceLazy.value.fetchAppConfig(str)
            .doOnSubscribe(ErrorLogger.instance)
            .map(ResponseMapper<Any, Any>(ref))
            .doOnNext(ResponseLogger.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(ResetAppContainerRunnable)
            .subscribeBy(onError = ThrowableReporter, onNext = ConfigUpdateAction(ref))
    }
}
