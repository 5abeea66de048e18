package app.lifecycle

typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
