/*
 * Subscribes action to each emitted int; the caller owns the returned Disposable.
 */
package kit.ui.dialog.event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun Observable<Int>.eventOnDismiss(action: (Int) -> Unit): Disposable = subscribe { action(it) }
