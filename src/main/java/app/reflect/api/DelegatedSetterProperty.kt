package app.reflect.api

import kotlin.Unit as NoValue
import kotlin.Function1 as CoroutineBlock

interface DelegatedSetterProperty<T> : DelegatedProperty<T>, PropertyRef<T> {
    interface DelegatedSetter<T> : Invocable<T>,
        CoroutineBlock<T, NoValue>

    val setter: DelegatedSetter<T>
}
