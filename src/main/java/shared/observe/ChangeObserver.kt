package shared.observe

typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
