/*
 * Builds the magic camera home screen: a fixed list of four face effects shown in a two-column
 * grid, where a tap logs an effect-specific event, records the chosen type in ShareManager and
 * opens a route. loadData first styles the toolbar and wires its buttons through setupViews, then
 * fills faceItems before handing that same list to the grid adapter. onCreateView attaches the
 * activity-scoped view model's LiveData and the app bar listeners to helper classes that receive
 * this fragment. onResume subscribes once to loading events that toggle the progress views, and
 * may show an ad dialog based on a stored counter.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.FaceType
import com.tz.gg.pipe.h5.H5Play
import app.base.event.BaseBindingFragment
import app.base.event.ErrorEvent
import app.base.event.GoldController
import app.base.event.HideLoadingEvent
import app.base.event.ShowLoadingEvent
import app.base.event.UiEvent
import app.gift.dialog.RedPacketOpener
import ad.dialog.CameraHomeAdDialog
import app.camera.face.compress.ShareManager
import com.mc.cpyr.lib_common.log.CameraLog
import app.storage.mmkv.MmkvStore
import app.camera.result.vm.ChangeBgMainViewModel
import com.mc.cpyr.module_magic_camera.R
import app.camera.result.FaceTarget
import app.camera.binding.FenriZaFragmentBindingBase
import app.magic.camera.adapter.MagicItemHomeAdapter
import app.permission.ui2.RouteNavigator
import app.permission.ui2.setDebouncedClickListener
import com.framework.base.core.app.holder.ComponentHolder
import com.guard.text.codec.runtime.StringDecoder
import app.deeplink2.AppRouter
import app.proxy.startup.EventDispatcher
import core.ext.dp2px
import guard.text.TextDecoder

/**
 * ARouter registers this fragment under this path, so other modules can look it up by path instead
 * of by class.
 */
@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseBindingFragment<FenriZaFragmentBindingBase>() {

    /**
     * Scoped to the activity through requireActivity, so fragments of the same activity share one
     * instance; being lazy, the first access must happen while attached, which is in onCreateView.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Backing list of the grid adapter; the click handler reads it by adapter position, so list
     * order is display order, and initFaceTypes appends without clearing, adding four entries per
     * call.
     */
    private val faceItems: MutableList<FaceTarget> = ArrayList()
    /**
     * In this class it is only cleared, by the ErrorEvent branch in onResume.
     */
    val faceTypeItems: MutableList<PageItem> by lazy { ArrayList<PageItem>() }
    lateinit var magicAdapter: MagicItemHomeAdapter
    var pagerAdapter: FragmentStateAdapter? = null
    var selectedIndex = FLAG_NONE

    private val eventHandler: RedPacketOpener by lazy {
        RedPacketOpener(this)
    }

    /**
     * Starts at 0, so the first tap always passes the one-second check (current time minus 0 is
     * far above 1000).
     */
    private var lastClickTime = 0L

    companion object {
        /**
         * Serves as the initial selectedIndex and as the app bar scroll flags value, where 0 means
         * the view does not scroll with the bar.
         */
        const val FLAG_NONE = 0
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FenriZaFragmentBindingBase {
        return FenriZaFragmentBindingBase.inflate(inflater, container, false)
    }

    override fun loadData() {
        CameraLog.logger().d(TextDecoder.decode(byteArrayOf(), 73))
        val logger = CameraLog.logger()
        logger.d(
            StringDecoder.decode(byteArrayOf(), 198) +
                ComponentHolder.baseAppComponent.application().packageName
        )
        // When the package name matches, the title is removed and the back button is made
        // INVISIBLE, which keeps its space in the layout unlike GONE.
        if (ComponentHolder.baseAppComponent.application().packageName == StringDecoder.decode(byteArrayOf(), 208)) {
            binding.titleBar.titleText.visibility = View.GONE
            binding.titleBar.backButton.visibility = View.INVISIBLE
            binding.titleBar.subtitleText.text = TextDecoder.decode(byteArrayOf(), 8)
        }
        setupViews()

        // Must run before the adapter is built, because the adapter is created over faceItems.
        initFaceTypes()
        magicAdapter = MagicItemHomeAdapter(faceItems)
        binding.titleBar.recyclerView.adapter = magicAdapter
        // requireContext throws when detached, so the grid layout manager is set only while added.
        if (isAdded) {
            binding.titleBar.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        magicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val currentTime = System.currentTimeMillis()
                // Ignore taps that come within a second of the previous one
                if (currentTime - lastClickTime > 1000) {
                    // The type is written to ShareManager before navigation starts, so it is
                    // already set when the route is built.
                    val magicTab = faceItems[position].type
                    ShareManager.type = magicTab
                    CameraLog.logger().d(TextDecoder.decode(byteArrayOf(), 60) + magicTab)
                    // Branches follow the FaceType enum's declaration order, not the grid order;
                    // any ordinal above 3 logs nothing but still navigates.
                    when (magicTab.ordinal) {
                        0 -> {
                            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 207))
                        }

                        1 -> {
                            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 206))
                        }

                        2 -> {
                            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 152))
                        }

                        3 -> {
                            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 248))
                        }
                    }
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 209))
                        .navigation()
                }
                // Updated on every tap, ignored ones included: taps at 5000, 5800 and 6500 ms give
                // gaps of 800 and 700, so the last two are both skipped.
                lastClickTime = currentTime
            }
        })


        // The icon is hidden, but its listener is still attached for whenever it becomes visible.
        binding.emptyView.emptyIcon.setVisibility(View.GONE)
        binding.emptyView.emptyIcon.setDebouncedClickListener {
            EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 223))
            val activity: Activity? = activity
            if (activity is Activity) {
                // A non-null route result that is not an H5Play throws ClassCastException on this
                // cast; a null result skips canPlay.
                val router: H5Play? = AppRouter.route<Any>(TextDecoder.decode(byteArrayOf(), 25)) as H5Play?
                router?.canPlay(requireContext())
            }
        }
    }

    override fun setupViews() {
        binding.titleBar.toolbar.setBackgroundColor(
            binding.titleBar.toolbar.context.resources.getColor(
                R.color.white
            )
        )
        if (isAdded) {
            // Only the left padding becomes 8dp; the other three sides keep their current values.
            binding.titleBar.toolbar.setPadding(
                requireContext().dp2px(8),
                binding.titleBar.toolbar.paddingTop,
                binding.titleBar.toolbar.paddingRight,
                binding.titleBar.toolbar.paddingBottom
            )
        }

        val activity = requireActivity()
        // Only an AppCompatActivity can host the toolbar as its action bar; the default title is
        // then turned off.
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(binding.titleBar.toolbar)
        }

        if (activity is AppCompatActivity) {
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // 设置按钮点击事件
        binding.titleBar.backButton.setOnClickListener {
            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 100))

            // Logs the click first, then navigates with a fixed route and parameter.
            RouteNavigator.navigateWithParam(
                requireContext(),
                TextDecoder.decode(byteArrayOf(), 29),
                StringDecoder.decode(byteArrayOf(), 162)
            )
        }

        // 设置按钮点击事件
        binding.titleBar.playButton.setOnClickListener {
            EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 163))
            val activity = activity
            if (activity is Activity) {
                // Same flow as the empty icon listener, with its own event name and route.
                val router: H5Play? = AppRouter.route<Any>(StringDecoder.decode(byteArrayOf(), 88)) as H5Play?
                router?.canPlay(requireContext())
            }
        }
    }

    /**
     * The tab view's tag must hold a TextView: a null tab or tag throws NullPointerException,
     * another type throws ClassCastException. Both branches set the same text and 20dip size and
     * differ only in color, weight and background; a null tab text is shown as the string "null".
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tag = tab?.view?.tag
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 23))
        val customView = tag as TextView

        if (isSelected) {
            customView.text = tab?.text.toString()
            customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color string.
            customView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 196)))
            customView.setTypeface(Typeface.DEFAULT_BOLD)
            customView.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.select_tab_yes
                )
            )
        } else {
            customView.text = tab?.text.toString()
            customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            customView.setTypeface(Typeface.DEFAULT)
            customView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 5)))
            customView.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.select_tab_no
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is used only after the superclass has created the view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        CameraLog.logger().d(StringDecoder.decode(byteArrayOf(), 45))

        // The cast requires contentLayout to be a direct child of an AppBarLayout.
        val params = binding.contentLayout.layoutParams
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 204))
        (params as AppBarLayout.LayoutParams).scrollFlags = FLAG_NONE
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again with the next view.
        mainViewModel.bgData.observe(viewLifecycleOwner, AppBarLayoutObserver(this))
        mainViewModel.categoryNames.observe(viewLifecycleOwner, PagesObserver(this))
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.scrollToTopButton.setOnClickListener(ScrollToTopClickListener(this))

        // The same handler instance is passed every time the view is created.
        binding.titleBar.titleText.setDebouncedClickListener(TitleClickHandler)
        return rootView
    }

    /**
     * Returns the same activity-scoped instance as mainViewModel, typed as GoldController.
     */
    override fun getViewModel(): GoldController {
        return mainViewModel
    }

    /**
     * Order fixes grid positions: 0 BACK_CHILDHOOD, 1 SWAP_GENDER, 2 CARTOON, 3 AGE_CHANGE.
     */
    fun initFaceTypes() {
        // 添加变年轻表情
        faceItems.add(FaceTarget(
            FaceType.BACK_CHILDHOOD,
            R.drawable.magic_camera_home_back_childhood_icon,
            FaceType.BACK_CHILDHOOD.value,
            StringDecoder.decode(byteArrayOf(), 85)
        ))

        // 添加男变女表情
        faceItems.add(FaceTarget(
            FaceType.SWAP_GENDER,
            R.drawable.magic_camera_home_gender_icon,
            FaceType.SWAP_GENDER.value,
            TextDecoder.decode(byteArrayOf(), 56)
        ))

        // 添加卡通风格表情
        faceItems.add(FaceTarget(
            FaceType.CARTOON,
            R.drawable.magic_camera_home_cartoon_icon,
            FaceType.CARTOON.value,
            StringDecoder.decode(byteArrayOf(), 21)
        ))

        // 添加变老表情
        faceItems.add(FaceTarget(
            FaceType.AGE_CHANGE,
            R.drawable.magic_camera_home_ageing_icon,
            FaceType.AGE_CHANGE.value,
            StringDecoder.decode(byteArrayOf(), 47)
        ))
    }

    // the loading events are observed once, on the first resume
    private var goldObserved = false

    override fun onResume() {
        super.onResume()

        CameraLog.logger().d(StringDecoder.decode(byteArrayOf(), 2))

        // The owner is the fragment, not its view, so the observer lives until the fragment is
        // destroyed; the flag stops later resumes from adding another one.
        if (!goldObserved) mainViewModel.goldLiveData.observe(this, Observer<UiEvent> { event ->
            when (event) {
                is ShowLoadingEvent -> {
                    CameraLog.logger().d(StringDecoder.decode(byteArrayOf(), 107))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                }

                is HideLoadingEvent -> {
                    CameraLog.logger().d(StringDecoder.decode(byteArrayOf(), 102))
                    binding.progressBar.visibility = View.GONE
                    binding.loadingText.visibility = View.GONE
                }

                is ErrorEvent -> {
                    CameraLog.logger().d(TextDecoder.decode(byteArrayOf(), 204))
                    binding.progressBar.visibility = View.GONE
                    binding.loadingText.visibility = View.GONE
                    // An error also clears faceTypeItems, besides hiding both loading views.
                    faceTypeItems.clear()
                }
            }
        })
        goldObserved = true

        // A missing key reads as 0 and shows nothing; a stored value of 2 or more shows the dialog
        // on every resume, since the counter is not changed here.
        if (MmkvStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 93), 0L) >= 2) {
            CameraLog.logger().d(TextDecoder.decode(byteArrayOf(), 12))
            val dialog = CameraHomeAdDialog()
            // Shown through the parent fragment manager with a fixed tag.
            dialog.show(parentFragmentManager, StringDecoder.decode(byteArrayOf(), 122))
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * onCleanup and onReset are empty, so these base hooks do nothing for this fragment.
     */
    override fun onCleanup() {
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
