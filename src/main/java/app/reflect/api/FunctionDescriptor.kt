package app.reflect.api

import app.CleanupViewHolder

interface FunctionDescriptor<out T> : AppHolder<T>, CleanupViewHolder<T> {
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
    val isExternal: Boolean
    val isInfix: Boolean
}
