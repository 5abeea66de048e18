/*
 * Shows one news channel as a list. The fragment wires the refresh layout, the list and the empty
 * view, and its view model publishes loads into two LiveData results that the observers apply.
 * Each tab fragment keeps its own NewsSingleViewModel, while the tab bar's MultiTabViewModel is
 * shared through the activity and lends its tabLifecycle to the adapter's ad view. A null keyValue
 * loads with a null channel and attaches an empty channel string.
 */
package app.news.single

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.databinding.ListViews
import app.ads.cpu.feed.FeedAdapter
import app.autosize.lifecycle.base.binding.BaseBindingFragment
import app.feed.tabs.MultiTabViewModel
import app.feed.tabs.MultiTabViewModelFactory
import app.news.R
import app.news.feed.FeedAdapterSetup
import app.tabs.fragment.model.KeyValue

/**
 * The news list of one tab of [app.feed.tabs.MultiTabFragment] (or of the plain news page when [keyValue] is null):
 * pull to refresh, load more at the end, tap the empty view to load again.
 */
class NewsSingleFragment : BaseBindingFragment<ListViews, NewsSingleViewModel>() {

    /** The tab shown: its name and its channel id. */
    @JvmField
    var keyValue: KeyValue? = null

    /** The tab bar's view model, shared through the activity; it holds the ad events of the tabs. */
    val tabViewModel: MultiTabViewModel by lazy {
        // Scoped to the activity, so every tab fragment gets the same instance. requireActivity
        // throws if this is first read before the fragment is attached.
        ViewModelProvider(requireActivity(), MultiTabViewModelFactory()).get(MultiTabViewModel::class.java)
    }

    val adapter: FeedAdapter by lazy {
        val feedAdapter = FeedAdapter()
        // The adapter is built on first use, so keyValue must already be set by then; otherwise
        // the empty channel is attached for good.
        FeedAdapterSetup.attachChannel(requireActivity(), feedAdapter, keyValue?.value.orEmpty())
        FeedAdapterSetup.attachAdView(requireActivity(), feedAdapter, tabViewModel.tabLifecycle)
        feedAdapter
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single

    override fun createViewModel(): NewsSingleViewModel {
        // Scoped to this fragment, so each tab keeps its own list state apart from the others.
        return ViewModelProvider(this, MultiTabFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initView() {
        // The spinner is shown before the first load, which uses the same true flag as reloadData;
        // bindEvents' observers apply its result.
        binding.refreshLayout.setRefreshing(true)
        viewModel.loadNews(true, keyValue?.value)
    }

    override fun initData() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(LoadMoreListener(this))
        binding.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))
    }

    override fun bindEvents() {
        viewModel.refreshResult.observe(viewLifecycleOwner, RefreshDataObserver(this))
        viewModel.loadMoreResult.observe(viewLifecycleOwner, ListDataObserver(this))
    }

    fun reloadData() {
        // Refreshes the shared tab lifecycle first (nothing happens when it is null). It then
        // hides the empty view and starts the spinner only if it is not already spinning.
        tabViewModel.tabLifecycle?.refresh()
        binding.emptyLayout.emptyView.visibility = View.GONE
        if (!binding.refreshLayout.isRefreshing) binding.refreshLayout.setRefreshing(true)
        viewModel.loadNews(true, keyValue?.value)
    }

    companion object {
        fun newInstance(keyValue: KeyValue?): NewsSingleFragment = NewsSingleFragment().apply {
            this.keyValue = keyValue
        }
    }
}
