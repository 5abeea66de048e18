/*
 * Ends a stream when its owner is destroyed. The transformer from bindToLifecycle takes items
 * until a signal that fires on ON_DESTROY.
 */
package app.base.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/** Ends a stream when its owner is destroyed. */
class LifecycleTransformers(private val owner: LifecycleOwner) {

    fun <T : Any> bindToLifecycle(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            }
            // The observer is added when the stream is subscribed, and lifecycle registries
            // require that to happen on the main thread. An owner that is already destroyed sends
            // no ON_DESTROY, so such a stream is not ended here.
            owner.lifecycle.addObserver(observer)
            // Removes the observer once the stream ends or is disposed, so the lifecycle stops
            // holding it.
            emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
        })
    }
}
