/*
 * Unwraps a ResultWrapper into the list held in its result, for use as an RxJava map function.
 */
package app.ads.tabs

import io.reactivex.rxjava3.functions.Function

/**
 * 把列表类型的ApiResponse解包
 */
internal class ResultListMapper<T, R> : Function<ResultWrapper<List<T>>, List<T>> {

    override fun apply(wrapper: ResultWrapper<List<T>>): List<T> {
        // Each item is cast to PostModel, so other types throw; a missing response or result gives
        // an empty list.
        return wrapper.responseData?.result?.onEach { (it as PostModel).title }
            ?: emptyList()
    }

    companion object {
        @JvmField
        val INSTANCE = ResultListMapper<Any, Any>()
    }
}
