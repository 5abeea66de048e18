/*
 * Adds to the one-receiver property a setter invoked with the receiver and the new value,
 * returning Unit.
 */
package app.reflect.api

import kotlin.Function2

interface PropertyCallable<T1, T2> : DelegatedPropertyBase<T1, T2>, PropertyRef<T2> {
    interface PropertySetter<in T4, T5> : Invocable<T5>,
        Function2<T4, T5, Unit>
    val setter: PropertySetter<T1, T2>
}
