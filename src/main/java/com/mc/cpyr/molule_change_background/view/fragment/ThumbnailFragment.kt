/*
 * Shows a horizontal strip of image thumbnails under a text label and publishes the URL of the
 * tapped thumbnail to a view model shared across the activity. The label text comes from a
 * fragment argument, and the same value keys an observer on the activity's background data. Click
 * handling keeps the adapter's highlighted position and this fragment's selected index in step.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.changebg.databinding.RecyclerTextBinding
import app.gallery.adapter.ThumbnailAdapter
import app.background.edit.ChangeBgEditViewModel
import app.base.event.BaseBindingFragment
import app.base.event.GoldController
import app.camera.result.vm.CameraResultListViewModel
import app.camera.result.vm.ChangeBgMainViewModel
import app.model.ImageItem
import app.download.cache.LogUtils
import app.cache.background.ui.FragmentValueObserver

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseBindingFragment<RecyclerTextBinding>() {

    companion object {
        init {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 136)
        }
    }

    /**
     * Scoped to the activity, so every fragment in that activity that asks for this class gets the
     * same instance and sees the same bgData.
     */
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }

    private val thumbnailViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgEditViewModel::class.java]
    }

    /**
     * Scoped to this fragment only, and handed to the base class through getViewModel.
     */
    val fragmentViewModel: CameraResultListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[CameraResultListViewModel::class.java]
    }

    override fun getViewModel(): GoldController = fragmentViewModel

    private lateinit var adapter: ThumbnailAdapter
    /**
     * -1 means nothing is selected yet, so a first tap on any position, including 0, counts as a
     * change.
     */
    private var selectedIndex = -1
    private var items = arrayListOf<ImageItem>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerTextBinding {
        return RecyclerTextBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // The argument must be present: a missing value leaves the label empty and then throws at
        // the key!! on the log line below.
        val key = arguments?.getString(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 193))
        binding.textView.text = key
        LogUtils.logger.log(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 164) + key!!)

        // 收到了结果
        activityViewModel.bgData.observe(this, FragmentValueObserver(this, key))

        // The adapter is built over this same list object, so a clicked position indexes directly
        // into items.
        adapter = ThumbnailAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter2: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtils.logger.log(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 136) + position)
                // Tapping the already selected thumbnail does nothing, so outputPath is not set
                // again with the same URL.
                if (selectedIndex != position) {
                    (adapter2 as ThumbnailAdapter).selectedPosition = position
                    selectedIndex = position
                    // A full refresh redraws both the previously highlighted row and the new one.
                    adapter2.notifyDataSetChanged()

                    // Writing to the activity-scoped view model passes the chosen image URL to
                    // whatever observes outputPath in the same activity.
                    thumbnailViewModel.outputPath.value = items[position].url
                }
            }
        })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
