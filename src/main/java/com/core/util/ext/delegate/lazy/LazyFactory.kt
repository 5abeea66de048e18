package com.core.util.ext.delegate.lazy

/** A [Lazy] whose value the [factory] makes on first use. */
fun <T> lazyFactory(factory: () -> T): Lazy<T> = lazy(factory)
