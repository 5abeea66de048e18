package app.reflect.api

import app.NoValue
import app.lang.functions.CoroutineBlock

interface DelegatedSetterProperty<T> : DelegatedProperty<T>, PropertyRef<T> {
    interface DelegatedSetter<T> : Invocable<T>,
        CoroutineBlock<T, NoValue>

    val setter: DelegatedSetter<T>
}
