package runtime.lifecycle

typealias Observer<T> = androidx.lifecycle.Observer<T>
