package lib.lifecycle

typealias ValueSource = androidx.lifecycle.LifecycleOwner
