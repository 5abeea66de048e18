package app.config.online

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

class FetchOnlineConfig(private val ref: Ref.ObjectRef<String>) {
    fun run() {
        val str = ref.element
        val ref = Ref.ObjectRef<Disposable?>().apply { element = null }

        SessionManager.refreshDisposable = SessionManager.serviceLazy.value.fetchAppConfig(str)
            .doOnSubscribe(ErrorLogger.instance)
            .map(ResponseMapper(ref))
            .doOnNext(ResponseLogger.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(ResetAppContainerRunnable)
            .subscribeBy(onError = ThrowableReporter.instance, onNext = Logger(ref))
    }
}
