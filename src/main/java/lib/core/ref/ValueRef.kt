package lib.core.ref

import java.lang.ref.WeakReference

/**
 * 弱引用持有一个值
 */
open class ValueRef<T>(value: T?) {
    private val ref = WeakReference(value)

    fun get(): T? = ref.get()
}
