package app.reflect.api

import kotlin.Unit as NoValue
import kotlin.Function2

interface PropertyCallable<T1, T2> : DelegatedPropertyBase<T1, T2>, PropertyRef<T2> {
    interface PropertySetter<in T4, T5> : Invocable<T5>,
        Function2<T4, T5, NoValue>
    val setter: PropertySetter<T1, T2>
}
