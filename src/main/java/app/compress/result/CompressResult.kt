/*
 * Success, progress, loading and error states share one sealed base, whose helpers test the
 * subtype. Success extends SuccessResult, so it counts as a success too.
 */
package app.compress.result

/** State of a piece of work handed to its observers: done with data, in progress, loading or failed. */
sealed class CompressResult<out T> {
    /**
     * Success and error count as finished; progress and loading count as unfinished.
     */
    fun finished(): Boolean = this is SuccessResult || this is ErrorResult

    fun isError(): Boolean = this is ErrorResult

    fun isSuccess(): Boolean = this is SuccessResult

    /** The data this state carries, if any. */
    val value: T?
        get() = when (this) {
            is SuccessResult -> data
            is LoadingResult -> data
            is ErrorResult -> data
            is ProgressResult -> null
        }

    open class SuccessResult<out T>(val data: T) : CompressResult<T>()

    class Success<out T>(data: T) : SuccessResult<T>(data)

    /**
     * Carries no data, so value is always null for it.
     */
    class ProgressResult<out T>(val progress: Int) : CompressResult<T>()

    /**
     * data may be null while loading, and value passes that null on.
     */
    class LoadingResult<out T>(val data: T?) : CompressResult<T>()

    class ErrorResult<out T>(val message: String, val data: T?) : CompressResult<T>()
}
