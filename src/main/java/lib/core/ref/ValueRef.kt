/*
 * get() may return null once the value is garbage-collected, so callers must check the result
 * every time.
 */
package lib.core.ref

import java.lang.ref.WeakReference

/**
 * 弱引用持有一个值，可随时替换
 */
open class ValueRef<T>(value: T?) {
    private var ref = WeakReference(value)

    fun get(): T? = ref.get()

    fun accept(value: T) {
        ref = WeakReference(value)
    }
}
