/*
 * Shows one wallpaper group as a two-column staggered grid inside a tab fragment. loadData reads
 * the group name from the fragment arguments. Every change of the activity-wide type LiveData
 * reloads that group, and the fragment's wallpaper LiveData is copied into the adapter. A click
 * checks the network, logs and tracks the event, then routes to another screen with the position
 * and the full current list. A scroll listener throttles image loading while the grid moves.
 */
package com.app.wallpaper.main.ui.tab

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cipher.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.base.event.BaseBindingFragment
import app.base.event.GoldController
import com.app.wallpaper.common.bean.WallpaperBean
import com.app.wallpaper.common.binder.FooterItem
import com.app.wallpaper.common.binder.FooterItemBinder
import app.wallpaper.adapter.WallpaperAdapter as WallpaperItemBinder
import com.app.wallpaper.common.decoration.SpaceItemDecoration
import com.app.wallpaper.common.log.AppLogger
import com.app.wallpaper.main.databinding.WallpaperFragmentTabBinding
import com.app.wallpaper.main.viewmodel.WallpaperGroupViewModel
import com.app.wallpaper.main.viewmodel.WallpaperViewModel
import com.bumptech.glide.Glide
import com.frame.core.android.base.adapter.GroupItemAdapter
import com.frame.core.android.base.app.baseAppComponent
import com.frame.core.android.util.network.NetworkUtils
import com.strings.cipher.runtime.impl.StringCipher
import app.proxy.startup.EventTracker

class LazyFactory : BaseBindingFragment<WallpaperFragmentTabBinding>() {
    /**
     * Hands the fragment-scoped wallpaper view model to the base class as its controller.
     */
    override fun getViewModel(): GoldController {
            return wallpaperViewModel
        }
    // Shared with the hosting activity.
    private val groupViewModel: WallpaperGroupViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperGroupViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so each tab instance keeps its own wallpaper list apart from other
     * tabs.
     */
    val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }
    /**
     * Holds both WallpaperBean and FooterItem entries, each drawn by the binder registered for its
     * class below.
     */
    private val adapter = GroupItemAdapter()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): WallpaperFragmentTabBinding {
        return WallpaperFragmentTabBinding.inflate(inflater, parent, false)
    }

    override fun loadData() {
        val group = arguments?.getString(StringCipher.decode(byteArrayOf(), 139))!!
        AppLogger.getInstance().write(TextDecoder.decode(byteArrayOf(), 43) + group)
        // The emitted type value is ignored; any emission just reloads this tab's group.
        groupViewModel.typeLiveData.observe(this) { wallpaperViewModel.loadWallpapers(group) }
        wallpaperViewModel.wallpapers.observe(this) {
            adapter.items = it
            // The whole list is swapped on each emission, so the adapter is told everything
            // changed rather than tracking individual positions.
            adapter.notifyDataSetChanged()
        }
        val onItemClickListener = object : WallpaperItemBinder.OnItemClickListener {
            // Clicks after the fragment is detached are dropped, because requireContext below
            // would throw without a host.
            override fun onItemClick(v: View?, position: Int, id: String?) {
                if (!isAdded) {
                    return
                }
                if (!isAdded) {
                    return
                }
                // With no network, a short toast is shown and navigation is skipped entirely.
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    Toast.makeText(
                        baseAppComponent.context(),
                        TextDecoder.decode(byteArrayOf(), 231),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                AppLogger.getInstance().write(TextDecoder.decode(byteArrayOf(), 190) + id)
                EventTracker.track(StringCipher.decode(byteArrayOf(), 192))
                EventTracker.trackWithParams(
                    TextDecoder.decode(byteArrayOf(), 160),
                    mapOf(TextDecoder.decode(byteArrayOf(), 242) to if (id.isNullOrEmpty()) "" else id)
                )
                // The target screen gets the clicked index plus the same list the grid shows, so
                // index 3 refers to the fourth wallpaper in that list.
                ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 228))
                    .withInt(TextDecoder.decode(byteArrayOf(), 71), position)
                    .withParcelableArrayList(
                        TextDecoder.decode(byteArrayOf(), 197),
                        wallpaperViewModel.wallpapers.value as ArrayList<out Parcelable?>
                    )
                    .navigation()
            }
        }
        // Item classes map to binders here, and the adapter picks the binder by the runtime class
        // of each item.
        adapter.register(
            WallpaperBean::class,
            WallpaperItemBinder(onItemClickListener)
        )
        adapter.register(
            FooterItem::class,
            FooterItemBinder(
                this,
                TextDecoder.decode(byteArrayOf(), 9)
            )
        )
        val list = binding.recyclerView
        list.adapter = adapter
        // Two columns laid out vertically, with items staggered by their own heights.
        list.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Change animations are turned off, so a full refresh simply redraws the items.
        list.itemAnimator = null
        // Spacing is added only if none is present, so running this setup again does not stack
        // gaps.
        if (list.itemDecorationCount == 0) {
            list.addItemDecoration(SpaceItemDecoration(10))
        }
        // Image requests are paused while the list scrolls and resumed when it settles.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state resumes loading; dragging and settling both count as
                // scrolling and pause it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@LazyFactory).resumeRequests()
                    AppLogger.getInstance().write(StringCipher.decode(byteArrayOf(), 146))
                } else {
                    Glide.with(this@LazyFactory).pauseRequests()
                    AppLogger.getInstance().write(StringCipher.decode(byteArrayOf(), 248))
                }
            }
        })
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the class is first initialised, before any instance is used.
         */
        init {
            // The decoded value is discarded.
            StringCipher.decode(byteArrayOf(), 236)
        }
    }
}
