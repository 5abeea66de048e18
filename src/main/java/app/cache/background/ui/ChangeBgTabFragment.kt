/*
 * Shows one tab of a background-change screen as a two-column staggered grid of DeviceInfo cards.
 * setupViews has to run first. It reads the tab name from the arguments, builds the
 * ImageCardAdapter over the fragment's own items list, and subscribes observers to the
 * activity-scoped bgData and the fragment-scoped results. dispatchItemData appends into that same
 * list, so the adapter sees new rows once it is notified. Image loading pauses while the grid
 * scrolls. Tapping a card reports an event and routes to another screen with the clicked position
 * and the results list.
 */
package app.cache.background.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.base.event.BaseBindingFragment
import com.app.camera.changebg.databinding.ChangeBgFragmentTabBinding
import app.image.share.adapter.ImageCardAdapter
import com.app.camera.common.click.ClickTracker
import com.app.camera.common.log.Logger
import app.device.parcel.DeviceInfo
import app.camera.result.vm.CameraResultListViewModel
import app.camera.result.vm.ChangeBgMainViewModel
import app.guide.overlay.SpacingDecoration
import com.bumptech.glide.Glide
import com.protect.text.codec.core.StringDecoder
import app.proxy.startup.EventDispatcher
import guard.text.TextDecoder

class ChangeBgTabFragment : BaseBindingFragment<ChangeBgFragmentTabBinding>() {
    override fun getViewModel(): CameraResultListViewModel {
        return listViewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgFragmentTabBinding {
        return ChangeBgFragmentTabBinding.inflate(inflater, container, false)
    }

    private var tabName: String? = ""
    lateinit var adapter: ImageCardAdapter
    private var items = mutableListOf<DeviceInfo>()
    override fun onCleanup() {
    }

    override fun setupViews() {
        val name = arguments?.getString(StringDecoder.decode(byteArrayOf(), 6))
        tabName = name
        // The bare not-null assertion makes a missing tab-name argument throw here, before any
        // observer or the click handler can read a null name.
        name!!
        Logger.getInstance().info(StringDecoder.decode(byteArrayOf(), 118) + name)
        // bgData sits in the activity-scoped view model, so every tab observing it sees the same
        // value; each observer is given this tab's name.
        activityViewModel.bgData.observe(this@ChangeBgTabFragment, SelectionObserver(this, name))
        listViewModel.results.observe(this@ChangeBgTabFragment, AdapterDataObserver(this))

        // The adapter holds a reference to items, so rows added to that list show up in the grid
        // only after a notify call.
        adapter = ImageCardAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.itemAnimator = null
        // The count check keeps a single spacing decoration if this setup runs again on a view
        // that already has one.
        if(binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(SpacingDecoration(10))

        // pause image loading while the list moves, resume once it stops
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE) this@ChangeBgTabFragment?.apply {
                    Glide.with(this).resumeRequests()
                    Logger.getInstance().info(StringDecoder.decode(byteArrayOf(), 52))
                } else this@ChangeBgTabFragment?.apply {
                    Glide.with(this).pauseRequests()
                    Logger.getInstance().info(TextDecoder.decode(byteArrayOf(), 105))
                }
            }
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            ClickTracker.record()
            EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 242),mapOf(TextDecoder.decode(byteArrayOf(), 240) to tabName!!))
            // The clicked position and the whole results list travel together, so the destination
            // can open at the tapped entry within the full set.
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 124)).withInt(StringDecoder.decode(byteArrayOf(), 195),position).withParcelableArrayList(TextDecoder.decode(byteArrayOf(), 87),listViewModel.results.value as ArrayList<out Parcelable?>).navigation()
        }
    }

    override fun initData() {
    }

    /**
     * Appends the given list to items, and a null list does nothing. When isAll is true the
     * adapter redraws everything; otherwise the rows are added without a notify and only the count
     * is logged. For example, 4 existing items plus a list of 6 logs 10.
     */
    private fun dispatchItemData(name: String, list: MutableList<DeviceInfo>?, isAll: Boolean) {
        list?.let{
            items.addAll(it)
            if (isAll) {
                adapter.notifyDataSetChanged()
                Logger.getInstance().info("ChangeBgTabFragment isAll,$name 展示 ${items.size} 张图片")
            }else{
                Logger.getInstance().info("ChangeBgTabFragment isPrimary,$name 展示 ${items.size} 张图片")
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scoped to this fragment, so each tab keeps its own results; NewInstanceFactory builds it
     * through a no-argument constructor.
     */
    private val listViewModel: CameraResultListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CameraResultListViewModel::class.java)
    }
    /**
     * Scoped to the hosting activity, so all tabs in it share this instance and its bgData.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }
}
