/*
 * Describes a callable yielding T through boolean modifier flags; isSuspend overrides a member
 * inherited from a supertype.
 */
package app.reflect.api


interface FunctionDescriptor<out T> : AppHolder<T>, Function<T> {
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
    val isExternal: Boolean
    val isInfix: Boolean
}
