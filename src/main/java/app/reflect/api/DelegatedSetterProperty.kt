/*
 * Extends the receiverless property with a setter that takes the new value and returns Unit.
 */
package app.reflect.api


interface DelegatedSetterProperty<T> : DelegatedProperty<T>, PropertyRef<T> {
    interface DelegatedSetter<T> : Invocable<T>,
        Function1<T, Unit>

    val setter: DelegatedSetter<T>
}
