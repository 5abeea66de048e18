/*
 * Three cases share the data field. The failure case is named Logger, so isSuccess and isLoading
 * both return false for it.
 */
package app.state

/** Outcome of a load: its data, and whether it succeeded, failed or is still loading. */
sealed class ResultState<T>(val data: T?) {

    class SuccessResult<T>(data: T) : ResultState<T>(data)

    /** A failed load, with its message and the data to show meanwhile. */
    class Logger<T>(val message: String, data: T?) : ResultState<T>(data)

    /**
     * Loading data defaults to null when none is given.
     */
    class LoadingResult<T>(data: T? = null) : ResultState<T>(data)

    fun isSuccess(): Boolean = this is SuccessResult

    fun isLoading(): Boolean = this is LoadingResult

    /** True when the data is a collection that holds something. */
    fun isNotEmpty(): Boolean = (data as? Collection<*>)?.isNotEmpty() == true
}
