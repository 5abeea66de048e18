/*
 * Shows a pull-to-refresh vertical list of feed items mixed with native ad slots, backed by a
 * PageLoader view model. onCreate builds the view model factory and presenter through memoized
 * providers, and the lazy pageLoader uses that factory, so onCreate must run before pageLoader is
 * first read. onItemClickPlaceholder wires the MultiTypeAdapter and the RecyclerView, observes the
 * loader's LiveData and starts the first fetch. Item clicks notify the presenter, then try
 * fallbackListener before opening the feed detail. Leaving the view may request the home feed when
 * the shared list cache is small, and it resets the presenter's tab.
 */
package app.ads.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.model.SlotKey
import app.ad.nativead.adapter.NativeAdAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.ads.tabs.databinding3.NfIncNewsFeedListBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.feed.adapter.AdItemDelegate
import app.feed.adapter.FeedAdapter as ItemBinder
import app.feed.adapter.ImageItemDelegate
import app.feed.adapter.ItemTypeLambda
import app.feed.adapter.ItemTypeResolver
import app.feed.adapter.NewsImageItem
import app.feed.adapter.VideoFeedAdapter
import app.feed.detail.FeedNavigator
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import app.proxy.startup.AppProxy
import dagger.internal.DoubleCheck
import app.common.ui.base.host.component.HostComponent
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewsFeedListFragment : BaseFeedAdapter<NfIncNewsFeedListBinding>(), ViewEventHandler {
    /**
     * Assigned in onCreate from the provider chain; the pageLoader lazy block reads it, so it must
     * be set before that first access.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * onCreate skips the whole provider chain when this is already initialized, so a presenter
     * assigned before onCreate is kept.
     */
    lateinit var presenter: AdCallbacks.AdViewCallbacks
    var settings: AppSettings? = null
    var fallbackListener: ViewEventHandler? = null

    /**
     * Built on first access; ViewModelProvider returns the instance already held in viewModelStore
     * if one exists, so the same loader survives recreation.
     */
    val pageLoader: PageLoader by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(PageLoader::class.java)
    }

    /**
     * presenter.onAction runs on every click. A non-null fallbackListener that returns normally
     * ends the handling, and one that throws falls through to FeedNavigator.open, as does a null
     * listener.
     */
    override fun onItemClick(item: AdItem, view: View) {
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
        AppHolder.setKey(String(keyBytes, Charsets.UTF_8))

        // One adapter serves both the SlotKey ad entries and the AdItem feed entries.
        val adapter = MultiTypeAdapter()

        val view = requireViewBinding()
        val refreshLayout = view.refreshLayout
        refreshLayout.setOnRefreshListener(PullRefreshListener(this))
        refreshLayout.setColorSchemeColors(ThemeHelper.color(refreshLayout.context))

        //region Ad Delegates
        val adEngine = ItemClickHandler(this)
        val adToolbar = AdStatusHandler(this)
        val adListener = NativeAdAdapter(this, adToolbar)

        // The cast is needed because register expects KClass<Any>.
        @Suppress("UNCHECKED_CAST")
        adapter.register(SlotKey::class as KClass<Any>, adListener)
        //endregion

        //region Base delegates
        val postFactory = ItemTypeResolver()
        @Suppress("UNCHECKED_CAST")
        val clazz = AdItem::class.java as Class<Any>

        // All five delegates share the same ItemClickHandler.
        val binders = arrayOf(
                AdItemDelegate(adEngine),
                ImageItemDelegate(adEngine),
                VideoFeedAdapter(adEngine),
                NewsImageItem(adEngine),
                ItemBinder(adEngine)
        )

        // For each AdItem and its position, the linker returns the class of the delegate that
        // binds it, which must be one of the five in binders.
        val classLinker = ItemTypeLambda(postFactory)
        //endregion

        //region Binder
        @Suppress("UNCHECKED_CAST")
        adapter.register(clazz).to(*binders).withKotlinClassLinker { position, item -> classLinker(position, item as AdItem) as KClass<out ItemViewDelegate<Any, *>> }
        //endregion

        //region Init RecyclerView
        val recyclerView = view.recyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        // 1 is DividerItemDecoration.VERTICAL, which matches the vertical LinearLayoutManager.
        val divider = DividerItemDecoration(requireContext(), 1)
        // The ARGB literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps the same 32
        // bits, so the colour is unchanged.
        val dividerRule = FixedHeightDrawable(0xFFF2F2F2.toInt())
        divider.setDrawable(dividerRule)
        recyclerView.addItemDecoration(divider)
        //endregion

        //region Add a Event Helper
        val eventListener = ListScrollListener(recyclerView, this, adapter)

        // apply the listener
        recyclerView.addOnScrollListener(eventListener)
        //endregion

        //region Observe
        pageLoader.items.observe(this, PageStateObserver(this, adapter))
        // Both observers are bound to this fragment's lifecycle and stop receiving updates after
        // it is destroyed.
        pageLoader.pageRequests.observe(this, ResumeRefreshObserver(this))
        //endregion

        presenter.setTab("")
        // The spinner is shown before the first fetch. If anything in the block throws, including
        // fetchPages itself, fetchPages(true) is called once more.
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
        // attachToParent is false, so the caller adds the root view to parent.
        val binding = NfIncNewsFeedListBinding.inflate(inflater, parent, false)

        return binding
    }

    /**
     * Hands the same three dependencies to every PageLoader it builds.
     */
    class ViewModelFactory(
            val dataSource: NetworkModule.PageApi,
            val presenter: AdViewCallbacks,
            val pageLoader: HostComponent

    ) : ViewModelProvider.NewInstanceFactory()
    {

        /**
         * itemType is ignored and a PageLoader is always returned, which is the only type
         * pageLoader requests.
         */
        override fun <T : ViewModel> create(itemType: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PageLoader(dataSource, presenter, pageLoader) as T
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the provider chain only when no presenter has been assigned yet.
        if (!::presenter.isInitialized) {
            val activity = requireActivity()
            val activityProvider = ActivityProvider(activity)
            val storeHolder = CleanupViewHolder(activityProvider, "")
            ServiceRegistry.register(storeHolder, CleanupViewHolder::class.java)
            val sourceLookup = CleanSelection()
            val pageLoaderKey = PageNameProvider(storeHolder)
            // providers are memoized so each dependency is created once
            val dataSourceProvider = DoubleCheck.provider(SelectionListener(pageLoaderKey))
            val sourceLookup1 = CleanupWorkerFactory.InstanceHolder.INSTANCE
            val sourceLookup2 = DoubleCheck.provider(EntryProvider(sourceLookup, sourceLookup1))
            val statusProvider = BaseFeedViewHolder(storeHolder)
            val factoryProvider = BundleFactory(dataSourceProvider, sourceLookup2, statusProvider)
            // The memoized provider's result is cast to this fragment's factory type.
            this.viewModelFactory = DoubleCheck.provider(factoryProvider).get() as ViewModelFactory
            this.presenter = sourceLookup2.get()

            // the key is stored XOR-chained and decoded here
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (182 xor keyBytes[0].toInt()).toByte()
            AppHolder.setKey(String(keyBytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val repository = NetworkModule
        val pending = NetworkModule.listCache
        // The size check holds the cache's lock, but the fetch below runs outside it. With 5 or
        // more entries, no request is made.
        if (synchronized(pending) { pending.size < 5 }) {
            val info = AppProxy.instance
            val category = info.lsn
            val title = info.appVersion
            val url = info.appId
            val query = repository.apiService
                    .fetchHome(category, title, repository.deviceId, repository.sessionToken, url)
                    .map(ItemListMapper)
            // Mapped results go to ReportResultHandler, and errors go to ErrorLogConsumer.
            query.subscribeBy(onError = ErrorLogConsumer::accept, onNext = ReportResultHandler)
        }
        // Runs whether or not the home request was made.
        presenter.resetTab("")
    }

    override fun onResume() {
        super.onResume()
        // Asks for the next page on every resume, including the first one after creation.
        pageLoader.loadNextPage()
    }

    override fun onHide() {}

    /** What the tab pager opens a list page with. */
    class Args(val description: String)

    companion object {
        const val ARG_DESCRIPTION = "description"

        /**
         * The description is stored under ARG_DESCRIPTION in the fragment's arguments bundle.
         */
        fun newInstance(args: Args): NewsFeedListFragment =
            NewsFeedListFragment().apply { arguments = Bundle().apply { putString(ARG_DESCRIPTION, args.description) } }
    }
}
