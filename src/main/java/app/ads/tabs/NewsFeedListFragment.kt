package app.ads.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.model.SlotKey
import app.ads.tabs.databinding3.NfIncNewsFeedListBinding
import com.drakeet.multitype.MultiTypeAdapter as FeedAdapter
import app.feed.detail.FeedNavigator
import app.proxy.startup.AppProxy
import dagger.internal.DoubleCheck
import io.reactivex.rxkotlin.subscribeBy

class NewsFeedListFragment : BaseFeedAdapter<NfIncNewsFeedListBinding>(), ViewEventHandler {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var presenter: AdViewCallbacks
    var fallbackListener: ViewEventHandler? = null

    val pageLoader: PageLoader by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(PageLoader::class.java)
    }

    override fun onItemClick(item: AdItem, view: View?) {
        val filterGroup = presenter
        filterGroup.onAction()
        val eventHandler = fallbackListener
        if (eventHandler != null) {
            try {
                eventHandler.onItemClick(item, view)
                return
            } catch (_: Exception) {
            }
        }
        FeedNavigator.open(requireActivity(), item)
    }

    override fun onItemClickPlaceholder() {
        // the key is stored XOR-chained and decoded here
        val keyBytes = byteArrayOf()
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (232 xor keyBytes[0].toInt()).toByte()
        AppHolder.holder.setKey(String(keyBytes, Charsets.UTF_8))

        val adapter = FeedAdapter()

        val view = requireViewBinding()
        val refreshLayout = view.refreshLayout
        refreshLayout.setOnRefreshListener(PullRefreshListener(this))
        refreshLayout.setColorSchemeColors(ThemeHelper.color(refreshLayout.context))

        //region Ad Delegates
        val adEngine = AdItemDelegate(this)
        val adToolbar = ImageItemDelegate(this)
        val adListener = AdStatusHandler(this, adToolbar)

        adapter.register(SlotKey::class, adListener)
        //endregion

        //region Base delegates
        val postFactory = PostRenderer()
        val clazz = AdItem::class.java

        val binders = arrayOf(
                NativeBinder(adEngine),
                ImageBinder(adEngine),
                VideoBinder(adEngine),
                ClickBinder(adEngine),
                ItemBinder(adEngine)
        )

        val classLinker = ItemClassLinker(postFactory)
        //endregion

        //region Binder
        adapter.register(clazz).to(*binders).withKotlinClassLinker(classLinker)
        //endregion

        //region Init RecyclerView
        val recyclerView = view.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        val divider = ItemDecoration(requireContext(), 1)
        val dividerRule = ItemRule(0xFFF2F2F2.toInt())
        divider.addRule(dividerRule)
        recyclerView.addItemDecoration(divider)
        //endregion

        //region Add a Event Helper
        val eventListener = CommentDataManager(recyclerView, this, adapter)

        // apply the listener
        recyclerView.addOnScrollListener(eventListener)
        //endregion

        //region Observe
        pageLoader.items.observe(this, PageStateObserver(this, adapter))
        pageLoader.pageSource.observe(this, ResumeRefreshObserver(this))
        //endregion

        presenter.setTab("")
        try {
            view.refreshLayout.also {
                it.isRefreshing = true
                pageLoader.fetchPages(true)
            }
        } catch (_: Exception) {

            pageLoader.fetchPages(true)
        }
    }

    override fun onShow() {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): NfIncNewsFeedListBinding {
        val binding = NfIncNewsFeedListBinding.inflate(inflater, parent, false)

        return binding
    }

    class ViewModelFactory(
            val dataSource: FeedRepository.DataSource,
            val presenter: AdViewCallbacks,
            val pageLoader: AppStatusProvider

    ) : ViewModelProvider.NewInstanceFactory()
    {

        override fun <T : ViewModel?> create(itemType: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PageLoader(dataSource, presenter, pageLoader) as T
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            val activity = requireActivity()
            val activityProvider = ActivityProvider(activity)
            val storeHolder = ViewModelStoreHolder("", activityProvider)
            ServiceRegistry.register(storeHolder, ViewModelStoreHolder::class.java)
            val sourceLookup = CleanSelection()
            val pageLoaderKey = PageLoaderKey(storeHolder)
            // providers are memoized so each dependency is created once
            val dataSourceProvider = DoubleCheck.provider(ViewModelHolder(pageLoaderKey))
            val sourceLookup1 = ImageFilterGroup.InstanceHolder.INSTANCE
            val sourceLookup2 = DoubleCheck.provider(SourceLookup(sourceLookup, sourceLookup1))
            val statusProvider = AppStatusProviderFactory(storeHolder)
            val factoryProvider = ViewModelFactoryHolder(dataSourceProvider, sourceLookup2, statusProvider)
            this.viewModelFactory = DoubleCheck.provider(factoryProvider).get() as ViewModelFactory
            this.presenter = sourceLookup2.get() as AdViewCallbacks

            // the key is stored XOR-chained and decoded here
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (182 xor keyBytes[0].toInt()).toByte()
            AppHolder.holder
                    .setKey(String(keyBytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val repository = FeedRepository.instance
        val pending = FeedRepository.pending
        if (synchronized(pending) { pending.size < 5 }) {
            val info = AppProxy.instance
            val category = info.category()
            val title = info.title()
            val url = info.url()
            val query = repository.builder()
                    .build(category, title, repository.tag(), repository.id(), url)
                    .status(ReportStatusMapper)
            query.subscribeBy(onError = ReportErrorHandler, onNext = ReportResultHandler)
        }
        presenter.resetTab("")
    }

    override fun onResume() {
        super.onResume()
        pageLoader.loadNextPage()
    }

    override fun onHide() {}

    companion object
}
