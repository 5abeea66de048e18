package common.page

typealias PageOwner = androidx.lifecycle.LifecycleOwner
