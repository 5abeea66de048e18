/*
 * Adds to the two-receiver property a setter taking both receivers and the new value.
 */
package app.reflect.api


interface SettableCallable<D, E, V> : BoundProperty<D, E, V>, PropertyRef<V> {
    interface Setter<in D, in E, V> : Invocable<V>,
        Function3<D, E, V, Unit>
    val setter: Setter<D, E, V>
}
