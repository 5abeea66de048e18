package app.compress.result

/** Result of a background job as a value an observer switches on: done, failed, running. */
sealed class CompressResult<out T> {
    fun finished(): Boolean = this is SuccessResult || this is ErrorResult

    class SuccessResult<out T>(val data: T) : CompressResult<T>()

    class ErrorResult<out T>(val message: String, val data: T?) : CompressResult<T>()

    class LoadingResult<out T>(val data: T?) : CompressResult<T>()

    class ProgressResult(val progress: Int) : CompressResult<Int>()
}
