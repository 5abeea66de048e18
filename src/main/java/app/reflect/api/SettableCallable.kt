package app.reflect.api

import app.NoValue
import app.lang.functions.ToggleCallback

interface SettableCallable<D, E, V> : BoundProperty<D, E, V>, PropertyRef<V> {
    interface Setter<in D, in E, V> : Invocable<V>,
        ToggleCallback<D, E, V, NoValue>
    val setter: Setter<D, E, V>
}
