/*
 * Shows one channel's news in a list with pull-to-refresh and load-more, taking the channel id and
 * name from the fragment arguments. initView stores them in the view model and starts the first
 * load. initData styles the window and wires the refresh, load-more, empty-view and close
 * listeners. bindEvents observes the view model's refresh and load-more results. The lazy adapter
 * reads the view model's channel and tabLifecycle, so it must first be touched after initView has
 * set them.
 */
package app.news.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.cpu.feed.FeedAdapter
import app.autosize.lifecycle.base.binding.BaseBindingFragment
import app.autosize.lifecycle.BaseViewModel
import app.base.text.StringDecoder
import app.core.util.createLazy
import app.files.util.ColorResolver
import app.news.R
import app.ad.databinding.HotFragmentViews
import app.news.feed.FeedAdapterSetup
import app.shared.text.TextDecoder
import app.image.request.RequestConfig
import app.text.store.FlagStore

class HotNewsFragment : BaseBindingFragment<HotFragmentViews, NewsFeedViewModel>() {

    /**
     * Built from the view model's channel and tabLifecycle as they stand when this block runs, so
     * later changes to them don't reach this adapter.
     */
    val stateHolder: FeedAdapter by createLazy {
        val feedAdapter = FeedAdapter()
        FeedAdapterSetup.attachChannel(requireActivity(), feedAdapter, viewModel.channel)
        FeedAdapterSetup.attachAdView(requireActivity(), feedAdapter, viewModel.tabLifecycle)
        feedAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_hot_news
    }

    override fun initView() {
        // Keys come from the same decode calls newBundleChecked writes with; a missing argument
        // bundle or key gives an empty string rather than null.
        val channelId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 4), "").orEmpty()
        val channelName = arguments?.getString(TextDecoder.decode(byteArrayOf(), 169), "").orEmpty()
        binding.keywordText.text = channelName
        binding.refreshLayout.setRefreshing(true)
        viewModel.apply {
            this.channel = channelId
            this.category = channelName
            // Set before loadNews and before the lazy adapter first runs, since the adapter
            // attaches this handler.
            this.tabLifecycle = RequestConfig.getInstance().getHandler(channelId)
            if (!FlagStore.getInstance().contains(StringDecoder.decode(byteArrayOf(), 170))) {
                FlagStore.getInstance().mark(TextDecoder.decode(byteArrayOf(), 127))
            }
            this.loadNews(true)
        }
    }

    /**
     * Reloads from the start: refreshes the handler if one was set, hides the empty view, and
     * shows the spinner only when it isn't already running.
     */
    fun refreshData() {
        viewModel.apply {
            this.tabLifecycle?.refresh()
        }
        binding.emptyLayout.emptyView.visibility = View.GONE
        if (!binding.refreshLayout.isRefreshing) binding.refreshLayout.setRefreshing(true)
        viewModel.loadNews(true)
    }

    override fun initData() {
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            // Lets content draw under the transparent status bar while the system insets stay
            // stable.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= 28) {
                // The attributes are copied out, changed and assigned back, because the window
                // applies layout params when they are set.
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }

        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.closeButton.setOnClickListener(FragmentCloseClickListener(this))
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ColorResolver.getColorRes(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        // Pull, load-more and taps on the empty view each go to a listener holding this fragment.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(LoadingStateCallback(this))
        binding.emptyLayout.emptyView.setOnClickListener(ReloadClickListener(this))
    }

    override fun createViewModel(): NewsFeedViewModel {
        return ViewModelProvider(
            this, HotNewsViewModelFactory()
        ).get(NewsFeedViewModel::class.java)
    }

    override fun bindEvents() {
        viewModel.apply {
            // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed, even
            // while the fragment lives on.
            this.refreshResults.observe(viewLifecycleOwner, HotListChangeObserver(this@HotNewsFragment))
            this.loadMoreResults.observe(viewLifecycleOwner, LoadMoreObserver(this@HotNewsFragment))
        }
    }

    companion object {
        /**
         * Writes the id and name under the keys initView reads back.
         */
        fun newBundleChecked(name: String, id: String): Bundle = Bundle().apply {
            putString(StringDecoder.decode(byteArrayOf(), 4), id)
            putString(TextDecoder.decode(byteArrayOf(), 169), name)
        }

        init {
            StringDecoder.decode(byteArrayOf(), 24)
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }

}
