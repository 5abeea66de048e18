package app.reflect.api

import kotlin.Function as CleanupViewHolder

interface FunctionDescriptor<out T> : AppHolder<T>, CleanupViewHolder<T> {
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
    val isExternal: Boolean
    val isInfix: Boolean
}
