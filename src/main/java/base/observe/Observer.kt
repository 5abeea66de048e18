package base.observe

typealias Observer<T> = androidx.lifecycle.Observer<T>
