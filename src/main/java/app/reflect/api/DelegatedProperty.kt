/*
 * Models a property read with no receiver; invoking it or its getter returns the value.
 */
package app.reflect.api


interface DelegatedProperty<out T> : PropertyRef<T>, Function0<T> {
    interface DelegatedGetter<out T> : PropertyRef.PropertyGetterBase<T>,
        Function0<T>

    fun getDelegate(): Any?
    val getter: DelegatedGetter<T>
}
