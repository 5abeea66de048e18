/*
 * Fetches hot keywords on the IO dispatcher, keeps at most ten, and publishes them to
 * hotwordsSource; a failed fetch replaces the current value only when that value is null or its
 * isNotEmpty is not true.
 */
package search.viewmodel

import app.state.ResultState.Logger
import app.state.ResultState.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.searchQuery() {
    // 定义一个可空类型的变量keywordList来存储搜索结果
    // 在try块中执行可能会抛出异常的代码，出现异常时结果为null
    val keywordList: List<SearchKeyItem>? = try {
        // 使用withContext函数将线程切换到IO线程
        withContext(Dispatchers.IO) {
            // 获取搜索结果
            val list = fetchHotwords()
            // 如果搜索结果为空则返回空列表，数量大于10则截取前10个
            if (list.isNullOrEmpty()) emptyList()
            else if (list.size > 10) list.subList(0, 10) else list
        }
    } catch (e: Exception) {
        // Any thrown exception maps to null, which routes control to the failure branch instead of
        // propagating.
        null
    }
    if (keywordList != null) {
        // 如果有新数据，则更新热词数据
        var list = keywordList.toList()
        hotwordsSource.value = SuccessResult(list)
    } else {
        // 请求失败时，如果当前没有有效数据，则设置为带空列表的错误结果
        if (hotwordsSource.value?.isNotEmpty() != true) {
            // A null current value, as before any load, makes the safe call yield null, so the
            // error result is set.
            hotwordsSource.value = Logger(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 229),
                ArrayList<SearchKeyItem>()
            )
        }
    }
}
