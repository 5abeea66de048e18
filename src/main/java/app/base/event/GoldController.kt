/*
 * A base view model that collects RxJava disposables and launches coroutines in its viewModelScope
 * through CoroutineHelper. Both bindGoldLiveData and addDisposable put their argument into the
 * same goldRepository composite, so every subscription registered either way is disposed together
 * in onCleared. goldLiveData is a registry of UiEvent listeners exposed for observers.
 */
package app.base.event

import android.util.Log
import app.coroutines.CoroutineHelper
import common.lifecycle.BaseViewModel
import common.lifecycle.ListenerRegistry
import common.text.TextDecoder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.viewModelScope

open class GoldController : BaseViewModel() {
    val goldRepository = CompositeDisposable()

    val goldLiveData = ListenerRegistry<UiEvent>()

    fun bindGoldLiveData(liveData: Disposable) {
        goldRepository.add(liveData)
    }

    fun addDisposable(disposable: Disposable) {
        goldRepository.add(disposable)
    }

    open fun onStop() {}

    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        // Delegates to the companion with no onError handler, so both entry points end up in the
        // same viewModelScope launch.
        Companion.launch(this, context, block = block)
    }

    override fun onCleared() {
        Log.i(
            this.javaClass.simpleName,
            TextDecoder.decode(
                byteArrayOf(),
                0x5b
            )
        )
        // clear disposes every collected disposable but leaves the composite usable, so anything
        // added later is not disposed automatically.
        goldRepository.clear()
    }

    companion object {
        // onError is accepted but not forwarded to the launched coroutine
        fun launch(
            controller: GoldController,
            context: CoroutineContext = EmptyCoroutineContext,
            onError: ((Throwable) -> Unit)? = null,
            block: suspend CoroutineScope.() -> Unit
        ) {

            CoroutineHelper.launch(controller.viewModelScope, context = context, block = { block() })

        }
    }

}
