package app.reflect.api

import kotlin.Function0 as Invokable

interface DelegatedProperty<out T> : PropertyRef<T>, Invokable<T> {
    interface DelegatedGetter<out T> : PropertyRef.PropertyGetterBase<T>,
        Invokable<T>

    fun getDelegate(): Any?
    val getter: DelegatedGetter<T>
}
