package common.observe

typealias Observer<T> = androidx.lifecycle.Observer<T>
