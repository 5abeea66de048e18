/*
 * On every scroll, asks for more pages once the list can no longer scroll down, and enables
 * pull-to-refresh only while the list is at its very top.
 */
package app.ads.tabs

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

internal class ListScrollListener(view: RecyclerView, private val presenter: NewsFeedListFragment, filterGroup: MultiTypeAdapter) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 检查是否到达底部
        if (!recyclerView.canScrollVertically(1)) {
            // This check runs on every scroll callback while the list is at the bottom, so
            // fetchPages(false) can be called many times in a row.
            presenter.pageLoader.fetchPages(false)
        }
        // 控制下拉刷新的启用状态
        val refreshLayout = presenter.binding.refreshLayout
        refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
