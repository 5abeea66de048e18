package app.base.event

import android.util.Log
import app.coroutines.CoroutineHelper
import common.lifecycle.BaseViewModel
import common.lifecycle.ListenerRegistry
import common.text.TextDecoder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import reactive.disposables.DisposableGroup
import reactive.disposables.DisposableItem
import support.lifecycle.ScopeProvider

class GoldController : BaseViewModel() {
    val goldRepository = DisposableGroup()

    val goldLiveData = ListenerRegistry<UiEvent>()

    fun bindGoldLiveData(liveData: DisposableItem) {
        goldRepository.add(liveData)
    }

    override fun onStart() {
        Log.i(
            this.javaClass.simpleName,
            TextDecoder.decode(
                byteArrayOf(),
                0x5b
            )
        )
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

            CoroutineHelper.launch(ScopeProvider.scopeOf(controller), context = context, block = { block() })

        }
    }

}
