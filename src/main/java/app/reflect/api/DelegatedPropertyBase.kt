package app.reflect.api

import kotlin.Function1 as CoroutineBlock

interface DelegatedPropertyBase<in T1, T2> : PropertyRef<T2>, CoroutineBlock<T1, T2> {
    interface DelegatedPropertyGetter<in R, out T> : PropertyRef.PropertyGetterBase<T>, CoroutineBlock<R, T>

    fun getDelegate(receiver: T1): Any?
    val getter: DelegatedPropertyGetter<T1, T2>
}
