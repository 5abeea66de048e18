package common.lifecycle

typealias Observer<T> = androidx.lifecycle.Observer<T>
