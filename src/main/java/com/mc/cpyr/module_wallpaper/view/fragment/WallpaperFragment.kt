/*
 * Shows the wallpaper main page and switches its layout between an offline state and a content
 * state. When the view is created, it attaches list observers to the type and wallpaper live data
 * of a view model that is shared with the activity. On resume, it registers a loading-event
 * observer once. That observer toggles the progress bar and tip text. It then checks connectivity
 * to choose which containers are visible. Every view access casts the base binding to
 * WallpaperFragmentMainBinding, so the binding must be inflated before onResume or setupViews run.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.util.TypedValue
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.event.BaseBindingFragment
import app.base.event.GoldController
import app.base.event.ErrorEvent
import app.base.event.HideLoadingEvent
import app.base.event.ShowLoadingEvent
import app.download.cache.LogUtils
import app.logging.core.output.AppLog
import app.ui.view.ext.setDebouncedClickAction
import app.platform.base.core.net.util.BitmapHelper
import app.platform.base.core.di.holder.AppComponentHolder
import app.crypto.strings.codec.impl.TextDecoder
import lib.strings.StringDecoder
import app.module.feature.wallpaper.R
import app.module.feature.wallpaper.viewmodel.NewsImageItem
import app.module.feature.wallpaper.databinding.WallpaperFragmentMainBinding
import app.module.feature.wallpaper.view.list.LazyFactory
import app.wallpaper.detail.pager.TypeListObserver
import app.wallpaper.detail.pager.WallpaperListObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

/**
 * 壁纸主页面
 */
@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Sets each tab's label to its zero-based position, so the third tab reads "2". Selected and
     * unselected tabs both use 20dp text and differ only in colour and bold weight.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // A tab without a custom view gets the select layout inflated first. A null tab falls
        // through: every later safe call yields null, and nothing is changed.
        if (tab == null || tab.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val tvTitle = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)
        if (selected) {
            tvTitle?.apply {
                this.text = tab!!.position.toString()
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                typeface = Typeface.DEFAULT_BOLD
            }

        } else {
            tvTitle?.apply {
                this.text = tab!!.position.toString()
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = Typeface.DEFAULT
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Because the owner is requireActivity(), any fragment in the same activity that asks for
     * NewsImageItem gets this same instance. It is created lazily on first access, so it must not
     * be touched before the fragment is attached.
     */
    val viewModel: NewsImageItem by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(NewsImageItem::class.java)
    }

    /**
     * The base class receives the same object as a GoldController.
     */
    override fun getViewModel(): GoldController = viewModel

    /**
     * Returns the concrete WallpaperFragmentMainBinding, which is why later code can cast binding
     * to that type.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WallpaperFragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        LogUtils.logger.logEvent(StringDecoder.decodeString(byteArrayOf(), 5))
        // Both observers receive this fragment and are tied to viewLifecycleOwner. They are
        // removed when the view is destroyed and re-added on the next onCreateView.
        viewModel.typeLiveData.observe(viewLifecycleOwner, TypeListObserver(this))
        viewModel.wallpaperLiveData.observe(viewLifecycleOwner, WallpaperListObserver2(this))
        return view
    }

    // the loading events are observed once, on the first resume
    private var goldObserved = false

    override fun onResume() {
        super.onResume()

        // The owner here is the fragment rather than the view lifecycle. The flag prevents a
        // second observer from being stacked on each later resume. Event types other than the
        // three handled are ignored.
        if (!goldObserved) viewModel.goldLiveData.observe(this) { event ->
            when (event) {
                is ShowLoadingEvent -> {
                    LogUtils.logger.logEvent(StringDecoder.decodeString(byteArrayOf(), 151))
                    (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).tipText.visibility = View.VISIBLE
                }
                is HideLoadingEvent -> {
                    LogUtils.logger.logEvent(TextDecoder.decode(byteArrayOf(), 174))
                    // Error events are treated like hide-loading events: only the spinner and tip
                    // are hidden.
                    hideLoadingState()
                }
                is ErrorEvent -> {
                    LogUtils.logger.logEvent(TextDecoder.decode(byteArrayOf(), 228))
                    hideLoadingState()

                }
                else -> {  }
            }
        }
        goldObserved = true

        // isAdded is checked first, so requireContext is reached only while attached. When
        // detached or offline, the spinner is hidden, tabContainer is shown in place of tabScroll
        // and the content, and the cached items are dropped.
        if (!isAdded || !BitmapHelper.isNetworkAvailable(requireContext())) {
            hideLoadingState()

            (binding as WallpaperFragmentMainBinding).tabContainer.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).tabScroll.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).contentContainer.visibility = View.GONE
            items.clear()
            // The toast uses the application context from AppComponentHolder rather than the
            // fragment's own context.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decodeString(byteArrayOf(), 170),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            (binding as WallpaperFragmentMainBinding).tabContainer.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).tabScroll.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).contentContainer.visibility = View.VISIBLE
        }

        LogUtils.logger.logEvent(TextDecoder.decode(byteArrayOf(), 240))
    }
    /**
     * Shared by the hide-loading branch, the error branch and the offline branch of onResume.
     */
    fun hideLoadingState() {
        (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.GONE
        (binding as WallpaperFragmentMainBinding).tipText.visibility = View.GONE
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun setupViews() {
        AppLog.log(StringDecoder.decodeString(byteArrayOf(), 117))

        // 重试按钮
        (binding as WallpaperFragmentMainBinding).retryLayout.retryButton.setDebouncedClickAction {
            // Tapping retry only calls into the view model. The tap goes through
            // setDebouncedClickAction rather than a plain click listener.
            viewModel.requestClick()
        }
    }

    override fun showMessage(message: String) {

    }

    // 壁纸列表项数据
    val items: MutableList<LazyFactory> by lazy { ArrayList<LazyFactory>() }

}
