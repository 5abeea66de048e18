/*
 * Maps a wrapped response to its list of posts and calls formatDate on each post first.
 */
package app.ads.tabs

import io.reactivex.rxjava3.functions.Function

/**
 * Mapper 映射：取出结果中的列表并逐项格式化
 */
object ItemListMapper : Function<ResultWrapper<List<PostModel>>, List<PostModel>> {
    // 从 v 中取到 数据  再做转换
    override fun apply(v: ResultWrapper<List<PostModel>>): List<PostModel> {
        val t = v.responseData
        if (t != null && t.result != null) {
            // The list returned is the same instance the wrapper holds.
            for (ii in t.result!!) {
                ii.formatDate()
            }
            return t.result!!
        }
        // Missing data or a missing result list both give an empty list instead of an error.
        return emptyList()
    }

}
