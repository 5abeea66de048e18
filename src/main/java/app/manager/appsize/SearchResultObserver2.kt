/*
 * Refreshes the list in AppInstallTimeFragment each time the observed keyword changes. The
 * ViewModel's itemSet is the data source. With no keyword, a copy of the whole set is sorted by a
 * key that depends on selection state 5 and then shown. Otherwise only the items whose title
 * contains the keyword, ignoring case, are shown.
 */
package app.manager.appsize

import androidx.lifecycle.Observer
import app.encoding.text.ByteStringLookup
import app.model2.FileInfo
import java.util.LinkedHashSet
import java.util.Locale

// ViewModel搜索关键字观测器，根据关键字与选中状态刷新列表结果
class SearchResultObserver2(
    // 传入持有列表的专用Fragment实例
    private val resultFragment: AppInstallTimeFragment
) : Observer<String> {
    // 观测到搜索关键字变化时更新列表渲染
    override fun onChanged(keyword: String?) {
        val viewModel = resultFragment.getViewModel()
        // 从ViewModel获取当前的数据源集合
        val sourceList = viewModel.itemSet.value
        // 声明结果集与匹配结果集
        val resultList = LinkedHashSet<FileInfo>()
        // LinkedHashSet keeps insertion order, so matches appear in the same order as the source.
        val tempList = LinkedHashSet<FileInfo>()
        // 源数据不为空时复制一份
        if (sourceList != null) {
            resultList.addAll(sourceList)
        }
        // 源数据为空时用空集合刷新列表
        if (sourceList == null || sourceList.isEmpty()) {
            // A missing or empty source always yields an empty list, whatever the keyword.
            resultFragment.refreshAppList(tempList)
            return
        }
        // 搜索词为空时按选中状态排序后展示全部数据
        if (keyword == null || keyword.isEmpty()) {
            // 读取键5对应的选中状态
            val states = viewModel.selectionState.value
            // A null state map or a missing key 5 counts as false.
            val stateFive = states?.get(5) ?: false
            val sortKey = if (stateFive) {
                ByteStringLookup.decode(byteArrayOf(), 140)
            } else {
                ByteStringLookup.decode(byteArrayOf(), 98)
            }
            // 执行排序
            resultFragment.sortSelection(resultList, sortKey)
            resultFragment.refreshAppList(resultList)
            return
        }
        // 收集标题包含关键字的条目
        if (sourceList != null) {
            for (item in sourceList) {
                // 忽略大小写进行包含匹配
                val match = item.title.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))
                if (match) {
                    tempList.add(item)
                }
            }
        }
        // 用匹配结果刷新列表
        resultFragment.refreshAppList(tempList)
    }
}
