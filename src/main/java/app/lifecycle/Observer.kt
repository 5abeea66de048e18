package app.lifecycle

typealias Observer<T> = androidx.lifecycle.Observer<T>
