/*
 * Drives the home screen header, switching it between a normal state and a result state that shows
 * a formatted size. initData builds a JunkExecutor around a LoadTabCoroutine holding one
 * InstalledAppCleaner, observes its queue with ReceiverHandler, and after a posted permission
 * check either registers it in TaskRegistry or shows the normal state. bindData picks the state
 * from the group's offset, and showScanning restores the normal one, detaching any floating view
 * that bindData placed. One click listener, shared by four views, branches on clickAction. Lists
 * handed to other screens go through SharedDataHolder.instance, which is created on demand.
 */
package app.home.header

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.cache.SharedDataHolder
import app.base.core.common.startup.ComponentStore
import app.base.core.util.format.SizeFormatter
import app.proxy.startup.EventDispatcher
import app.home.R
import app.ui.databinding2.ScanBindingBase
import app.junk.executor.JunkExecutor
import app.junk.executor.config.LoadTabCoroutine
import app.junk.executor.registry.TaskRegistry
import app.cache.scan.InstalledAppCleaner
import app.media.model2.ChunkGroup
import app.media.model2.ItemModel
import app.media.model2.Quality
import app.media.model2.TrackInfo
import app.lifecycle2.LazyFactory
import app.permission.ui.PermissionHelper
import app.permission.ui2.RouteNavigator
import app.permission.ui2.setDebouncedClickAction
import app.permission.ui2.setDebouncedClickListener
import app.text.decoding.StringDecoder
import app.text.helpers.StringHelpers
import app.text.lookup.ByteStringLookup
import app.ui.base.AppContextProvider
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import app.widget.guide.StateHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import widget.text.TextStyles

class HomeHeaderFragment : BindingFragment<ScanBindingBase, ScanningViewModel>() {

    /**
     * Assigned in initData. Until then every click path reaches it through a safe call and does
     * nothing with it.
     */
    var junkExecutor: JunkExecutor? = null

    /**
     * Built on first use. It places the floating view in bindData and removes it in both bindData
     * and showScanning.
     */
    private val stateHolder by LazyFactory.lazy { StateHolder() }
    /**
     * Read by the scanningDescTv tap and by the 102 branch. When it is null, both pass on an empty
     * list.
     */
    var scanResult: Quality? = null
    /**
     * Holds the view last returned by stateHolder.showAt, so that the next layout pass or
     * showScanning can detach it before another is added.
     */
    var headerView: View? = null

    /**
     * Chooses the clickListener branch. bindData sets -1 on a zero size, and -1 falls to the
     * permission-request branch.
     */
    var clickAction = -1

    override fun initViews() {
        binding.headerInclude.toolbar.apply {
            navigationIcon = null
            title = AppContextProvider.appResources().getText(R.string.app_name)
            setTitleTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 181)))
        }

        binding.titleRemindIv.setDebouncedClickAction {
            EventDispatcher.logEvent(ByteStringLookup.decodeString(byteArrayOf(), 112))
            RouteNavigator.navigateTo(requireContext(), ByteStringLookup.decodeString(byteArrayOf(), 128))
        }
        // A click action is attached, but the icon starts hidden, so it only reacts if something
        // makes it visible later.
        binding.titleRemindIv.setVisibility(View.GONE)
        binding.scanningDescTv.setDebouncedClickAction {
            // Copies the result items into a new list, so the stored list is a separate object
            // from the one inside scanResult.
            val chunks =
                ArrayList<ItemModel>().apply {
                    scanResult?.chunk?.items?.forEach {
                        add(it)
                    }
                }
            val context = requireContext()
            // The holder is created lazily here and in the 102 branch, so putData always has an
            // instance to write to before navigation.
            if (SharedDataHolder.instance == null) {
                SharedDataHolder.instance = SharedDataHolder(null)
            }
            SharedDataHolder.instance!!.putData(StringDecoder.decodeString(byteArrayOf(), 225), chunks)
            RouteNavigator.navigateTo(context, StringDecoder.decodeString(byteArrayOf(), 171))
        }
        // All four views share one listener. The tapped view only decides which event is logged,
        // not which action runs.
        binding.scanIv.setDebouncedClickListener(clickListener)
        binding.scanningLayout.setDebouncedClickListener(clickListener)
        binding.contentSmartBtnIv.setDebouncedClickListener(clickListener)
        binding.contentSmartBtn.setDebouncedClickListener(clickListener)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = super.inflateView(inflater, container)

        with(binding) {
            headerInclude.statusBar.setBackgroundResource(android.R.color.transparent)
            headerInclude.toolbar.apply {
                navigationIcon = null
                title = AppContextProvider.appResources().getText(R.string.app_name)
                setTitleTextColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 92)))
            }

            // Builds a parameter map seeded with one decoded value and puts that same value under
            // a second key. It logs the map, then navigates with a parameter.
            titleSettingIv.setDebouncedClickAction {
                val value = StringDecoder.decodeString(byteArrayOf(), 10)
                val params = StringHelpers.newParamMap(byteArrayOf(), 184, value)
                params.put(StringDecoder.decodeString(byteArrayOf(), 176), value)
                StringHelpers.logWithParams(byteArrayOf(), 107, EventDispatcher, params)
                RouteNavigator.navigateWithParam(
                    requireContext(),
                    ByteStringLookup.decodeString(byteArrayOf(), 29),
                    StringDecoder.decodeString(byteArrayOf(), 162)
                )
            }
        }
        return view
    }

    /**
     * This property is initialized when the fragment is constructed, before initViews runs, so it
     * is already non-null when it is attached to the views.
     */
    private val clickListener = View.OnClickListener {
        when (clickAction) {
            // Looks up the registry entry stored under the executor's mode and sets that entry's
            // enabled flag to false.
            101 -> {
                val executor = junkExecutor
                if (executor != null) {
                    val registry = TaskRegistry.instance
                    (registry.entries[executor.mode] as JunkExecutor?)?.enabled?.set(false)
                }
            }
            102 -> {
                if (it == binding.contentSmartBtn) {
                    EventDispatcher.logEvent(ByteStringLookup.decodeString(byteArrayOf(), 22))
                } else if (it == binding.scanningLayout) {
                    EventDispatcher.logEvent(ByteStringLookup.decodeString(byteArrayOf(), 144))
                }

                // Sums timeMillis over the sections and gathers their tags. For example, sections
                // of 300 and 0 give 300, so the handler continues, while 0 and 0 give 0, so it
                // returns without storing anything or showing a scene.
                val items = ArrayList<TrackInfo>()
                var timeMillis = 0L
                scanResult?.chunk?.items?.forEach { section ->
                    timeMillis += section.timeMillis
                    section.tags?.also {
                        items.addAll(it)
                    }
                }
                if (timeMillis <= 0L) return@OnClickListener
                val context = requireContext()
                if (SharedDataHolder.instance == null) {
                    SharedDataHolder.instance = SharedDataHolder(null)
                }
                SharedDataHolder.instance!!.putData(ByteStringLookup.decodeString(byteArrayOf(), 174), items)
                // Runs after putData, so the list is already stored under its key when scene 10 is
                // shown.
                ScenesManager.getInstance().showAt(context, 10)
            }
            else -> {
                if (it == binding.contentSmartBtn) {
                    EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 5))
                } else if (it == binding.scanningLayout) {
                    EventDispatcher.logEvent(ByteStringLookup.decodeString(byteArrayOf(), 72))
                }
                // Only a grant registers the executor. A denial leaves the header exactly as it
                // was.
                PermissionHelper.requestPermission(requireActivity()) { granted: Boolean ->
                    if (granted) {
                        junkExecutor?.let { executor ->
                            TaskRegistry.instance.addEntry(executor)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the normal state. It shows normalLayout, hides scanningLayout, cancels and hides
     * the scan animation, resets the button style and header background, and detaches the floating
     * view.
     */
    fun showScanning() {
        binding.normalLayout.setVisibility(View.VISIBLE)
        binding.scanningLayout.setVisibility(View.GONE)

        binding.normalLayout.setVisibility(View.VISIBLE)
        binding.scanningLayout.setVisibility(View.GONE)
        binding.contentSmartBtn.text = ByteStringLookup.decodeString(byteArrayOf(), 171)
        binding.scanningDescTv.text = StringDecoder.decodeString(byteArrayOf(), 9)
        binding.scanIv.cancelAnimation()
        val normalColor = ByteStringLookup.decodeString(byteArrayOf(), 94)
        binding.scanIv.visibility = View.INVISIBLE
        binding.headerNormalIv.visibility = View.VISIBLE
        binding.contentSmartBtn.setTextColor(Color.parseColor(normalColor))
        binding.contentSmartBtn.background = resources.getDrawable(R.drawable.bg_line)
        binding.header.background = AppContextProvider.appResources().getDrawable(R.drawable.bg_header_normal, null)
        stateHolder.removeFromParent(headerView)
        // Cleared after removal, so a later layout pass in bindData has no stale view to detach.
        headerView = null
    }

    fun bindData(group: ChunkGroup?) {
        // Treats a null group the same as a zero offset. For example, a null group gives 0, which
        // sets clickAction to -1 and shows the normal state.
        val junkSize = group?.offset ?: 0L
        if (junkSize == 0L) {
            clickAction = -1
            showScanning()
            return
        }
        binding.normalLayout.setVisibility(View.GONE)
        binding.scanningLayout.setVisibility(View.VISIBLE)
        binding.header.background = AppContextProvider.appResources().getDrawable(R.drawable.bg_header_scan, null)
        binding.contentSmartBtn.text = StringDecoder.decodeString(byteArrayOf(), 83)
        binding.scanIv.setImageAssetsFolder(StringDecoder.decodeString(byteArrayOf(), 12))
        binding.scanIv.setAnimation(ByteStringLookup.decodeString(byteArrayOf(), 171))
        binding.scanIv.playAnimation()
        binding.scanningDescTv.text = StringDecoder.decodeString(byteArrayOf(), 9)
        // The same byte count is split into a number text and a unit text by separate
        // SizeFormatter calls.
        binding.scanningSizeTv.text = SizeFormatter.formatValue(junkSize)
        binding.scanningUnitTv.text = SizeFormatter.formatUnit(junkSize)
        binding.contentSmartBtn.setBackground(resources.getDrawable(R.drawable.bg_line_red))
        TextStyles.applyTextColor(binding.contentSmartBtn, Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 132)))
        TextStyles.applyTextColor(binding.scanningSizeTv, Color.parseColor(ByteStringLookup.decodeString(byteArrayOf(), 128)))
        TextStyles.applyTextColor(binding.scanningUnitTv, Color.parseColor(ByteStringLookup.decodeString(byteArrayOf(), 248)))
        // Waits until contentSmartBtn is laid out so showAt can position relative to it. The
        // previous floating view is removed first, so repeated calls do not stack views.
        binding.contentSmartBtn.doOnLayout {
            stateHolder.removeFromParent(headerView)

            // Offsets are -50dp and 10dp converted to pixels
            val offsetX = (StringHelpers.displayMetricsOf(
                byteArrayOf(), 95, ComponentStore.baseAppComponent.getContext().resources
            ).density * -50.0f + 0.5f).toInt()
            // With density 2.0, offsetX becomes (-100 + 0.5).toInt() = -99 and offsetY becomes (20
            // + 0.5).toInt() = 20.
            val offsetY = (StringHelpers.displayMetricsOf(
                byteArrayOf(), 95, ComponentStore.baseAppComponent.getContext().resources
            ).density * 10.0f + 0.5f).toInt()
            // The returned view is kept so it can be removed later. The content layout is the
            // parent, and the button is the anchor.
            headerView = stateHolder.showAt(binding.contentLayout, binding.contentSmartBtn, offsetX, offsetY, 150f)
        }
    }

    override fun initData() {
        // A single cleaner is queued, and setLimit(1) is applied to the coroutine config.
        val items = arrayListOf(InstalledAppCleaner())
        val executor = JunkExecutor(
            LoadTabCoroutine().apply {
                setLimit(1)
                setItems(items)
                // No callback is set. Progress reaches the fragment only through the queue
                // observer below.
                callback = null
            }
        )
        junkExecutor = executor
        // The fragment itself is the lifecycle owner, so ReceiverHandler's observation is bound to
        // this fragment's lifecycle.
        executor.queue.observe(this, ReceiverHandler(this))
        EventDispatcher.logEvent(ByteStringLookup.decodeString(byteArrayOf(), 23))
        // Posting defers the permission check to a later pass of the view's message queue instead
        // of running it during initData.
        binding.titleRemindIv.post {
            val hasPermission = ContextCompat.checkSelfPermission(
                requireActivity(),
                ByteStringLookup.decodeString(byteArrayOf(), 127)
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                junkExecutor?.let {
                    TaskRegistry.instance.addEntry(it)
                }
            } else {
                showScanning()
                // Overrides the button text that showScanning just set, so the call order here
                // matters.
                binding.contentSmartBtn.text = StringDecoder.decodeString(byteArrayOf(), 136)
            }
        }
    }

    override fun createViewModel(): ScanningViewModel {
        // Scoped to the activity, so every fragment that asks this activity's provider for
        // ScanningViewModel gets the same instance.
        return ViewModelProvider(requireActivity(), HeaderViewModelFactory()).get(ScanningViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_home_header
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.scanIv.clearAnimation()
    }

    companion object {
        /**
         * These accessors expose the private stateHolder and the binding to static callers,
         * including Java code.
         */
        @JvmStatic fun getStateHolder(f: HomeHeaderFragment) = f.stateHolder

        @JvmStatic fun getBinding(f: HomeHeaderFragment) = f.binding
    }
}
