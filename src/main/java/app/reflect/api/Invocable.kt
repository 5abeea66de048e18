package app.reflect.api


// Accessor that writes a value of type V; invoking it yields no result.
interface Invocable<out V> : FunctionDescriptor<Unit>
