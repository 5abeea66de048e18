/*
 * Shows a tab strip over a ViewPager of news pages, driven by a MultiTabViewModel shared at
 * activity scope. initView passes a channel and an index from the arguments to the view model,
 * starts its tabLifecycle and calls fetchNews. fetchNews shows the loading view, hides retry and
 * triggers load(). Results arrive through loadResult, which TabsObserver observes. Tab taps move
 * the pager, and retry calls fetchNews again.
 */
package app.feed.tabs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.BaseViewModel
import app.autosize.lifecycle.base.binding.BaseBindingFragment
import app.widget.news.hot.WidgetLayouts
import app.feed.databinding.NewsFragmentNewsMultiBinding
import app.news.single.NewsSingleFragment
import app.image.request.CacheKey
import app.tabs.fragment.model.KeyValue
import app.tabs.logging.DpLogger
import app.text.StringDecoder
import com.google.android.material.tabs.TabLayout
import support.codec.ByteDecoder

/**
 * 多标签页Fragment
 * 包含顶部标签栏和对应的新闻页面
 */
class MultiTabFragment : BaseBindingFragment<NewsFragmentNewsMultiBinding, BaseViewModel>() {
    // 标签页适配器
    val tabsAdapter by lazy { TabsAdapter(childFragmentManager) }

    
    // 加载新闻数据
    fun fetchNews() {
        // Appending this adds the fragment instance's toString to the message, so entries from
        // separate instances differ.
        DpLogger.info(
            CacheKey.instance,
            ByteDecoder.decode(byteArrayOf(), 17),
            StringDecoder.decode(byteArrayOf(), 185) + this
        )
        (binding as NewsFragmentNewsMultiBinding).loadingView.visibility = View.VISIBLE
        (binding as NewsFragmentNewsMultiBinding).errorLayout.retryView.visibility = View.GONE
        (viewModel as MultiTabViewModel).load()
    }
    
    // 读取参数并初始化
    override fun initView() {
        // 从参数中获取数据
        val channel = arguments?.getString(
            StringDecoder.decode(byteArrayOf(), 249),
            ""
        )  ?: ""
        
        // Both values have defaults. The channel becomes an empty string when the arguments are
        // null or lack the key. The index becomes 0 in either case, since getInt itself returns 0
        // for a missing key.
        val index = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 22)) ?: 0

        (viewModel as MultiTabViewModel).load(index, channel)
        (viewModel as MultiTabViewModel).tabLifecycle?.onCreate()
        // 开始加载数据
        fetchNews()
    }
    
    // 绑定标签栏与ViewPager
    override fun initData() {
        (binding as NewsFragmentNewsMultiBinding).tabLayout.addOnTabSelectedListener(TabPageChangeListener((binding as NewsFragmentNewsMultiBinding).viewPager))
        (binding as NewsFragmentNewsMultiBinding).tabLayout.setupWithViewPager((binding as NewsFragmentNewsMultiBinding).viewPager)

        // 设置重试点击
        (binding as NewsFragmentNewsMultiBinding).errorLayout.retryView.setOnClickListener {
            // Retry reuses fetchNews, so the loading view shows again and retry stays hidden until
            // the next result.
            fetchNews()
        }
    }
    

    
    /**
     * tabLifecycle receives onDestroy with each view destruction, even though the activity-scoped
     * view model keeps it alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as MultiTabViewModel).tabLifecycle?.onDestroy()
    }

    
    override fun onResume() {
        super.onResume()
        (viewModel as MultiTabViewModel).tabLifecycle?.onResume()
    }
    
    // 获取布局资源ID
    override fun getLayoutId(): Int = WidgetLayouts.news_fragment_news_multi
    
    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity gives every MultiTabFragment in one activity the same
        // MultiTabViewModel. requireActivity throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), MultiTabViewModelFactory()).get(MultiTabViewModel::class.java)
    }
    
    // 绑定事件
    override fun bindEvents() {
        (viewModel as MultiTabViewModel).loadResult.observe(viewLifecycleOwner, TabsObserver(this))
    }

    companion object {
        // 类加载时解码的常量，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 13)
            ByteDecoder.decode(byteArrayOf(), 227)
            ByteDecoder.decode(byteArrayOf(), 190)
        }
    }
    
    /**
     * 标签页选择监听器
     */
    class TabPageChangeListener(val viewPager: ViewPager) :
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

        /**
         * A null tab is ignored. Otherwise the tab position is used directly as the page index.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            val position = tab.position;
            viewPager.setCurrentItem(position)
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    /**
     * 标签页适配器
     */
    class TabsAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        // 标签页列表
        @JvmField var items: List<KeyValue>? = null
        
        // 获取标签页数量
        override fun getCount(): Int {
            // A null items list yields zero pages. A new list takes effect only after
            // notifyDataSetChanged.
            return items?.size ?: 0
        }
        
        // 获取标签页Fragment
        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter keeps the fragments it has already created for each position.
            // Later changes to items therefore do not rebuild those pages.
            return NewsSingleFragment.Companion.newInstance(items?.get(position))
        }
    }
}
