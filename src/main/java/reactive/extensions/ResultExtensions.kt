package reactive.extensions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Runs [block] with the result a dialog shown for result hands back when it closes. */
fun <T : Any> Observable<T>.doOnResult(block: (T) -> Unit): Disposable = subscribe(block)
