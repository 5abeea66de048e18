/*
 * Models a property read through one receiver of type T1; invoking it or its getter with that
 * receiver returns a T2.
 */
package app.reflect.api


interface DelegatedPropertyBase<in T1, T2> : PropertyRef<T2>, Function1<T1, T2> {
    interface DelegatedPropertyGetter<in R, out T> : PropertyRef.PropertyGetterBase<T>, Function1<R, T>

    fun getDelegate(receiver: T1): Any?
    val getter: DelegatedPropertyGetter<T1, T2>
}
