/*
 * Each subscriber is passed on to a private BehaviorSubject. The subject first sends it the value
 * it holds, which starts as initial.
 */
package app.common.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** An observable that holds its latest value and hands it to each new subscriber first. */
class ObservableValue<T : Any>(initial: T) : Observable<T>() {
    private val subject = BehaviorSubject.createDefault(initial)

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
