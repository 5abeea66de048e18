package app.reflect.api

import kotlin.Unit as NoValue
import kotlin.Function3 as ToggleCallback

interface SettableCallable<D, E, V> : BoundProperty<D, E, V>, PropertyRef<V> {
    interface Setter<in D, in E, V> : Invocable<V>,
        ToggleCallback<D, E, V, NoValue>
    val setter: Setter<D, E, V>
}
