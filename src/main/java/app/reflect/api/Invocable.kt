package app.reflect.api

import kotlin.Unit as NoValue

// Accessor that writes a value of type V; invoking it yields no result.
interface Invocable<out V> : FunctionDescriptor<NoValue>
