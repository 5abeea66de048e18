/*
 * Hosts a tab layout and a view pager of news feed tabs whose contents come from an asynchronous
 * page request. On resume, when no request is live and the tab layout is empty, it shows the
 * loading view and subscribes to `mediatorFactory.fetchItems()` on the main thread, bound to the
 * lifecycle. Otherwise it attaches a pager adapter built from `cachedItems`, or refreshes the
 * current page. The load-state callbacks toggle the loading view and placeholder and pin the tab
 * layout's background to the top.
 */
package app.ads.tabs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ads.log.Logger
import app.ads.pager.ViewPoolPolicy
import app.ads.tabs.databinding.NfLayoutTabNewsFeedListBinding
import app.ads.text.TextScaleHelper
import app.base.drawable.GravityDrawableWrapper
import app.base.fragment.BaseBindingFragment
import app.base.fragment.toActivityProvider
import app.base.load.LoadStateListener
import app.base.rx.LifecycleTransformers
import app.util.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

class NewsFeedListFragment2 : BaseBindingFragment<ViewDataBinding>(), LoadStateListener {
    companion object

    @JvmField
    var items: List<NewsFeedTab>? = null

    @JvmField
    var mediatorFactory: NetworkModule.PageApi? = null
    @JvmField
    var subscription: Disposable? = null

    @JvmField
    var pageConfig: AdCallbacks.AdViewCallbacks? = null
    @JvmField
    var preloadEnabled: Boolean = false
    @JvmField
    var viewPool: ViewPoolPolicy = AdCallbacks.DefaultConfig.appConfig
    @JvmField
    var firstLoad: Boolean = true
    /**
     * Read by newAdapter, which returns no adapter while this is unset.
     */
    @JvmField
    val cachedItems = AtomicReference<List<NewsFeedTab>>()
    @JvmField
    val LOG = Logger.createHandle()
    /**
     * Only usable while a binding exists, because it goes through requireBinding.
     */
    private val mBinding: NfLayoutTabNewsFeedListBinding get() = requireBinding() as NfLayoutTabNewsFeedListBinding

    /**
     * The listener keeps the latest reported scale and pushes it to the tab layout only when it
     * enlarges text, so a scale of 1 or below is never applied.
     */
    init {
        TextScaleHelper().listener = object : TextScaleHelper.Listener() {
            var lastScale: Float = 1f
            override fun onTextSizeChanged(tv: TextView, scale: Float) {
                lastScale = scale
            }

            override fun onScaleChanged() {
                if (lastScale > 1f) {
                    mBinding.tabLayout.textScale = lastScale
                }
            }
        }
    }

    fun setPageConfig(config: AdCallbacks.AdViewCallbacks) {
        this.pageConfig = config
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = NfLayoutTabNewsFeedListBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Pages use the child fragment manager and this fragment's lifecycle, so they are scoped to
     * this fragment.
     */
    fun newAdapter(): NewsFeedPagerAdapter? {
        if (cachedItems.get() == null) {
            return null
        }
        val fragmentManager = this.childFragmentManager
        val lifecycle = this.lifecycle
        val items: List<NewsFeedTab> = cachedItems.get()

        val activityProvider = toActivityProvider()
        return NewsFeedPagerAdapter(
                fragmentManager, lifecycle, items, activityProvider, viewPool, preloadEnabled
        )
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val handle = Logger.createHandle()
        val tag = StringDecoder.decode(byteArrayOf(), 168) + hashCode()
        handle.info(tag)
    }

    override fun onDetach() {
        super.onDetach()
        // Returns early when there is no binding, so mBinding is not read.
        if (bindingRef == null) {
            return
        }
        mBinding.viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // A fetch starts only when no subscription is live and no tabs exist yet; in every other
        // case the adapter branch below runs.
        val current = subscription
        if (current == null || current.isDisposed) {
            val tabLayout = mBinding.tabLayout
            if (tabLayout.tabCount <= 0) {
                val mediatorFactory = mediatorFactory
                if (mediatorFactory == null) {
                    Logger.createHandle().error(StringDecoder.decode(byteArrayOf(), 169))
                } else {
                    onLoadStarted()
                    // Results are delivered on the main thread because the consumers touch views,
                    // and ClearRunnable runs once on completion, error or disposal.
                    val async = mediatorFactory.fetchItems().toObservable()
                            .compose((lifecycleTransformers.value as LifecycleTransformers).bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(ClearRunnable(this))
                    subscription = async.subscribe(TabsConsumer<Any>(this), ErrorConsumer(this), Functions.EMPTY_ACTION)
                }
                // Returns here so the adapter is not attached before the fetch delivers.
                return
            }
        }
        val viewPager = mBinding.viewPager
        // newAdapter may return null while cachedItems is unset, which leaves the pager empty
        // until a later resume.
        if (viewPager.adapter == null) {
            viewPager.adapter = newAdapter()
        } else {
            // An existing adapter is kept and only the visible page is rebound.
            viewPager.adapter?.notifyItemChanged(viewPager.currentItem)
        }

    }

    override fun onLoadError(flag: Boolean, error: Throwable?) {
        mBinding.loadingView.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadStarted() {
        mBinding.loadingView.visibility = View.VISIBLE
    }

    override fun onLoadSucceeded() {
        // On the first load the placeholder stays visible, and it is hidden only on later loads.
        if (!firstLoad) {
            mBinding.placeholder.visibility = View.GONE
        }

        val tabLayout: View = mBinding.tabLayout
        // The existing background, or a transparent one when there is none, is wrapped once and
        // then reused on later loads.
        var bg: GravityDrawableWrapper? = tabLayout.background as? GravityDrawableWrapper
        if (bg == null) {
            bg = GravityDrawableWrapper((tabLayout.background ?: ColorDrawable(Color.TRANSPARENT)))
            tabLayout.background = bg
        }

        // Invalidates only when the gravity actually changes, which avoids redrawing on every
        // load.
        if (bg.gravity != Gravity.TOP) {
            bg.gravity = Gravity.TOP
            bg.invalidateSelf()
        }
    }

    override fun onLoadReset() {
    }


}
