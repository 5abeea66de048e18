/*
 * A fragment builds a junk-clean screen for the type passed in its arguments and either hands a
 * clean executor to a queue or shows an empty-state banner. initData sets up the scan header, the
 * category section, a banner of up to three scenes and a DetailViewModel observer. It then picks
 * an executor for type 2 or 4 and watches that executor's queue. Last, requestPermissions scans
 * installed non-system apps for a package tied to the type and chooses the branch. EventBus is
 * registered in initData and unregistered in onDestroyView, and the events in between reach
 * cleanPresenter through onEvent.
 */
package com.vellafen.module.tx

import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.binding.base.BindingFragment
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanFragmentBinding
import app.ui.item.OptionItem
import app.clean.junk.fragment.CleanCallback
import app.clean.fragment.CleanFragmentObserver
import app.clean.fragment.CleanResultObserver
import app.clean.fragment.FragmentNavigateLambda
import app.clean.fragment.ToggleViewsAction
import app.clean.fragment.SelectItemAction
import app.clean.fragment.StartCleanAction
import app.mine.model.Part
import app.tracking.events.EventReporter
import app.clean.junk.view.BottomBannerView
import cleanup.junk.header.CleanHeaderHolder
import cleanup.junk.header.JunkSectionView
import cleanup.junk.header.ToolbarBackClickListener
import app.ui.model.DetailViewModel
import app.junk.executor.JunkExecutor
import app.net.client.ClientFactory
import app.clean.media.executor.queue.JunkQueue
import app.media.model2.TrackInfo
import scenes.guide.ScenesGuide
import app.common.util.array.convert.helper.CoroutineHelper
import app.core.base.di.component.holder.AppComponentHolder
import app.support.text.codec.impl.StringDecoder
import app.support.util.common.helper.Helpers
import app.proxy.startup.EventTracker
import oOOo0o0o.ooOo0OoO.o0oOOoOO

/**
 * ARouter resolves this fragment through the route path.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BindingFragment<CleanFragmentBinding, DetailViewModel>() {
    /**
     * Set in initData, and also used by onEvent, so selection events only work after initData has
     * run.
     */
    lateinit var cleanPresenter: JunkSectionView
    /**
     * Its rootView fills binding.container, and requestPermissions resets its binding when no
     * matching app is found.
     */
    lateinit var scanPresenter: CleanHeaderHolder
    /**
     * Stays null unless cleanType is 2 or 4, and then the found branch of requestPermissions does
     * nothing.
     */
    var cleanResult: JunkExecutor? = null
    var cleanType: Int = 2
    lateinit var bottomBanner: BottomBannerView
    var itemList = ArrayList<TrackInfo>()


    companion object {
        const val DEFAULT_TYPE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 92)
            o0oOOoOO.oo0OOoo(byteArrayOf(), 32)
        }
    }


    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun getLayoutRes() = 0

    override fun initViews() {}

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 2 applies only when
        // arguments is null.
        cleanType = arguments?.getInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 39)) ?: 2

        // EventBus throws if the same subscriber registers twice, and onDestroyView unregisters,
        // so a rebuilt view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The animationAsset set here is later read for the Lottie folder, file and summary text.
        scanPresenter = CleanHeaderHolder(requireActivity(), cleanType, ToggleViewsAction(this)).apply {
            animationAsset = TxUiHelper.accountInfoFor(cleanType)
        }

        val scanView = scanPresenter.rootView
        binding.container.run {
            // Clearing first keeps a repeated initData from stacking scan headers.
            removeAllViews()
            addView(scanView)
        }

        cleanPresenter =
            JunkSectionView(requireActivity(), StartCleanAction(this), SelectItemAction(this), FragmentNavigateLambda(this)).apply {
                type = cleanType
            }

        binding.headerLayout.addView(cleanPresenter.rootView)

        // Three category rows get ids 2, 3 and 4, with image, video and document icons.
        val list = arrayListOf<Part>()

        list.add(Part(2, R.drawable.cleanup_icon_img, StringDecoder.decode(byteArrayOf(), 200), o0oOOoOO.oo0OOoo(byteArrayOf(), 129)))

        list.add(Part(3, R.drawable.cleanup_icon_video, StringDecoder.decode(byteArrayOf(), 54), o0oOOoOO.oo0OOoo(byteArrayOf(), 115)))

        list.add(Part(4, R.drawable.cleanup_icon_document, StringDecoder.decode(byteArrayOf(), 3), o0oOOoOO.oo0OOoo(byteArrayOf(), 105)))

        cleanPresenter.childList.setItems(list)


        val info = TxUiHelper.accountInfoFor(cleanType)
        // This calls accountInfoFor again with the same type, so the header and the scan animation
        // share one value.
        cleanPresenter.headerType = info

        bottomBanner = BottomBannerView(requireActivity())
        binding.bannerLayout.addView(bottomBanner.rootView)

        // If the scenes for cleanType exist, the code takes at most three unshown ids: five ids
        // yield the first three, and two yield both. Ids with no scenes are skipped, and a null
        // lookup leaves the banner with an empty list.
        val scenesLib = ScenesManager.get().getScenes(cleanType)
        val lists: ArrayList<ScenesGuide> = arrayListOf()
        scenesLib?.let {
            val ids = CoroutineHelper.convert2intArray(it.getUnshownIds()).take(3)
            ids?.forEach { id ->
                ScenesManager.get().getScenes(id)?.let { scenes ->
                    lists.add(scenes)
                }
            }
        }

        bottomBanner.setItems(bottomBanner.context, lists)

        viewModel.let {
            it.preferences.observe(this, CleanFragmentObserver(this))
        }

        val sizeListener = CleanCallback()
        // Type 2 uses the alternate client and type 4 the standard one; any other type leaves
        // cleanResult null.
        when (cleanType) {
            2 -> {
                cleanResult = ClientFactory.createAlternateClient(sizeListener)
            }
            4 -> {
                cleanResult =
                    ClientFactory.createClient(sizeListener)
            }
        }

        cleanResult?.let {
            it.queue?.run {
                it.queue?.observe(this@TxCleanFragment, CleanResultObserver<Any>(this@TxCleanFragment))
            }
        }

        // Runs last because it reads both cleanResult and scanPresenter.
        requestPermissions()
    }

    private fun requestPermissions() {
        // The type is read again under another key, and if that key is missing from a non-null
        // Bundle it becomes 0, so neither type branch matches.
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 115)) ?: 2
        var enablePermission = false
        val context = AppComponentHolder.baseAppComponent.appContext()
        val appLists = ArrayList<PackageInfo>()
        // user-installed apps other than this one
        context.packageManager.getInstalledPackages(0).forEach {
            // Packages without applicationInfo are skipped by returning from the lambda only.
            val applicationInfo = it?.applicationInfo ?: return@forEach
            // FLAG_SYSTEM is a single bit, so the masked value is 0 for apps that are not system
            // apps and positive otherwise.
            val filterApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) <= 0
            if (filterApp && (it.packageName != context.packageName)) {
                appLists.add(it)
            }
        }

        // The loop does not stop at the first match, and any equal package name sets the flag.
        if (cleanType == 2) {
            appLists.forEach { pi ->
                run {
                    if (pi.packageName == o0oOOoOO.oo0OOoo(byteArrayOf(), 163)) {
                        enablePermission = true
                    }
                }
            }
        } else if (cleanType == 4){
            appLists.forEach { pi ->
                run {
                    if (pi.packageName == StringDecoder.decode(byteArrayOf(), 39)) {
                        enablePermission = true
                    }
                }
            }
        }

        if (enablePermission) {
            cleanResult?.let {
                Log.d(o0oOOoOO.oo0OOoo(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 151))
                // The event label follows the executor's mode, with the same values the location
                // choice below uses for types 2 and 4.
                val file = when (it.mode) {
                    4 -> o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
                    2 -> StringDecoder.decode(byteArrayOf(), 114)
                    else -> o0oOOoOO.oo0OOoo(byteArrayOf(), 36)
                }
                val mapData = Helpers.buildParams(byteArrayOf(), 87, file)
                mapData.put(o0oOOoOO.oo0OOoo(byteArrayOf(), 108), file)
                Helpers.trackEvent(byteArrayOf(), 194, EventTracker, mapData)
                // Queuing the executor drives the queue observed in initData.
                JunkQueue.instance.addEntry(it)
            }
        } else {
            scanPresenter.binding.apply {
                animationView.let { lottieAnimation ->
                    lottieAnimation.cancelAnimation()
                    lottieAnimation.progress = 0F
                    if (lottieAnimation.animation == null) {
                        lottieAnimation.repeatCount = ValueAnimator.INFINITE
                        lottieAnimation.repeatMode = ValueAnimator.RESTART
                        lottieAnimation.setImageAssetsFolder(scanPresenter.animationAsset?.name)
                        lottieAnimation.setAnimation(scanPresenter.animationAsset?.domain)
                    }
                }

                summaryText.let {
                    it.text = scanPresenter.animationAsset?.host
                }

                contentView.let {
                    it.visibility = View.GONE
                }

                headerBinding.toolbar.let {
                    // Header types other than 2 or 4 leave the title unchanged.
                    when (scanPresenter.headerType) {
                        2 -> it.title = StringDecoder.decode(byteArrayOf(), 91)
                        4 -> it.title = o0oOOoOO.oo0OOoo(byteArrayOf(), 148)
                    }

                    it.setNavigationOnClickListener(ToolbarBackClickListener(it))
                }

                // Only the banner and scan header stay visible, because the clean section is
                // hidden.
                binding.bannerLayout.visibility = View.VISIBLE

                binding.headerLayout.visibility = View.GONE

                val location: String = when (cleanType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 114)
                    4 -> o0oOOoOO.oo0OOoo(byteArrayOf(), 163)
                    else -> o0oOOoOO.oo0OOoo(byteArrayOf(), 36)
                }

                EventReporter.reportExpose(StringDecoder.decode(byteArrayOf(), 125), location)
            }


        }

    }


    /**
     * The ViewModel is scoped to this fragment and built by DetailViewModel's factory.
     */
    override fun createViewModel(): DetailViewModel =
        ViewModelProvider(this, DetailViewModel.Factory()).get(DetailViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun releaseResources() {

    }

    /**
     * Delivered on the main thread, so cleanPresenter is updated from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(itemDoc: OptionItem) {
        cleanPresenter.onItemSelected(itemDoc.type, itemDoc.option)
    }


}
