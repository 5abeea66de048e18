/*
 * Models a property read through two receivers: invoking it, or its getter, with both receivers
 * returns the value, and getDelegate takes the same pair.
 */
package app.reflect.api

import kotlin.Function2

interface BoundProperty<in D, in E, out F> : PropertyRef<F>, Function2<D, E, F> {
    interface BoundGetter<in D, in E, out F> : PropertyRef.PropertyGetterBase<F>,
        Function2<D, E, F>

    fun getDelegate(receiver1: D, receiver2: E): Any?
    val getter: BoundGetter<D, E, F>
}
