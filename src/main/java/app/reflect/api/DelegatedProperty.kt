package app.reflect.api

import app.lang.functions.Invokable

interface DelegatedProperty<out T> : PropertyRef<T>, Invokable<T> {
    interface DelegatedGetter<out T> : PropertyRef.PropertyGetterBase<T>,
        Invokable<T>

    fun getDelegate(): Any?
    val getter: DelegatedGetter<T>
}
