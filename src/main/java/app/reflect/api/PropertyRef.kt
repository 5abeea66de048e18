/*
 * Common base of the property types, carrying lateinit and const flags.
 */
package app.reflect.api

interface PropertyRef<out T> : AppHolder<T> {
    interface PropertyGetterBase<out T> : FunctionDescriptor<T>
    val isLateinit: Boolean
    val isConst: Boolean
}
