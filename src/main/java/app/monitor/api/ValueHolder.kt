/*
 * Volatile makes each assignment visible across threads; it does not make a read followed by a
 * write atomic.
 */
package app.monitor.api

/** Holds one replaceable value; subclasses read it through [value]. */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
