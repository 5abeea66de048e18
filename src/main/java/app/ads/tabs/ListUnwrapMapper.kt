/*
 * Unwraps an ApiResponse carrying a list into the bare list, for use as an RxJava map function.
 */
package app.ads.tabs

import io.reactivex.rxjava3.functions.Function

/**
 * 把List类型的ApiResponse解包
 */
internal class ListUnwrapMapper<T, R> : Function<ApiResponse<List<T>>, List<T>> {

    override fun apply(orgResponse: ApiResponse<List<T>>): List<T> {
        // A null responseData becomes an empty list, so downstream never receives null.
        return orgResponse.responseData ?: emptyList()
    }

    companion object {
        @JvmField
        val INSTANCE = ListUnwrapMapper<Any, Any>()
    }
}
