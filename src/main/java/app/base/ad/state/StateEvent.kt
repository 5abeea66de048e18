package app.base.ad.state

/** A state change: its [state] code, a [message] and the [data] it carries. */
data class StateEvent<T>(val state: Int, val message: String? = null, val data: T? = null, val flags: Int = 0)
