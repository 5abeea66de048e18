/*
 * Shows a full-screen dialog with a three-column grid of media items and a header that switches
 * which album folder is shown. onActivityCreated does the wiring in order: it loads an ad, sets
 * the back and folder-selector clicks, reads the arguments, asks for permission before the view
 * model loads the album, and builds the grid. The view model's images LiveData is the single path
 * into the adapter. Folder clicks from the popup feed that path too, and the popup's dismissal
 * turns the header arrow back.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.adsdk.api.config.AdOptions
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.ui.dialog.binding.BaseBindingDialogFragment
import ad.callback.AdLoader
import com.mc.cpyr.common.util.LogUtil
import com.mc.cpyr.common.util.PermissionHelper
import com.mc.cpyr.molule_change_background.ChangeBgConfig
import app.gallery.adapter.FolderAdapter
import com.mc.cpyr.molule_change_background.adapter.GalleryAdapter
import com.mc.cpyr.molule_change_background.adapter.GridSpaceItemDecoration
import com.mc.cpyr.molule_change_background.bean.AlbumFolder
import com.mc.cpyr.molule_change_background.bean.MediaItem
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentGalleryBinding
import app.gallery.dialog.handlers.FolderListObserver
import app.gallery.dialog.handlers.GalleryItemClickListener
import app.gallery.dialog.handlers.GallerySpanSizeLookup
import app.share.popup.FolderPopup as FolderPopupWindow
import com.mc.cpyr.molule_change_background.view.viewmodel.ChangeBgViewModel
import app.background.edit.GalleryViewModel
import com.runtime.codec.text.impl.StringDecoder
import com.stat.event.core.EventReporter
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import ui.util.DensityUtil

//照片库Fragment
@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseBindingDialogFragment(),
    FolderPopupWindow.OnDismissListener,
    FolderAdapter.FolderClickListener {

    /**
     * Assigned in createBinding; onActivityCreated and the listeners read it, so they rely on
     * createBinding having run first.
     */
    lateinit var binding: ChangeBgFragmentGalleryBinding

    //源名称
    lateinit var sourceName: String//源名称

    //源名称key
    lateinit var sourceKey: String

    //源名称选择对话框
    var popup: FolderPopupWindow? = null

    //最大数量
    var maxCount = 0

    var selectedIndex: Int = 0

    /**
     * Starts empty and is handed to the adapter as its initial list; later contents arrive through
     * setList.
     */
    var items: MutableList<MediaItem> = mutableListOf()

    //适配器
    var adapter: GalleryAdapter? = null

    //item装饰器
    var spaceDecoration: GridSpaceItemDecoration? = null

    /**
     * Scoped to this fragment and created on first access; NewInstanceFactory needs
     * GalleryViewModel to have a no-argument constructor.
     */
    val fragmentViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(GalleryViewModel::class.java)
    }

    /**
     * A null or empty value makes back pop the fragment back stack; any other value dismisses the
     * dialog instead.
     */
    var returnTag: String? = ""

    //activity共享模型
    val activityViewModel: ChangeBgViewModel by lazy {
        // Scoped to the activity, so every fragment asking from the same activity gets one shared
        // instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }

    /**
     * -1 is the value of MATCH_PARENT in Android layout params.
     */
    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight() = -1

    override fun initView() {
    }

    /**
     * Reports an event before inflating; passing false keeps the inflated root out of container
     * here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        EventReporter.report(o0oOOoOO.oo0OOoo(byteArrayOf(), 163))
        binding = ChangeBgFragmentGalleryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 197)
        }

        /**
         * Stores only one string argument; getInt returns 0 for absent keys, so selectedIndex and
         * maxCount stay 0 for fragments made here.
         */
        fun newInstance(
            sourceKey: String,
        ): GalleryDialogFragment {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), 177), sourceKey)
            val fragment = GalleryDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //加载广告到容器
        AdLoader.load(
            StringDecoder.decode(byteArrayOf(), 27),
            binding.adContainer,
            this,
            AdOptions(true),
            ChangeBgConfig.AD_TYPE
        )
        binding.back.setOnClickListener {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 223))
            if (returnTag.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }

        }
        binding.sourceSelector.setOnClickListener {
            // Every click registers another FolderListObserver instance on folders with the view
            // lifecycle as owner.
            fragmentViewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            // Nothing below runs while popup is still null.
            popup?.let {
                it.showAsDropDown(binding.topBar, 0, 0)
                // Dims the whole activity window to 70% opacity behind the dropdown.
                val params = requireActivity().window.attributes
                params.alpha = 0.7f
                requireActivity().window.attributes = params
                // Turns the arrow to -180 degrees over 300 ms; onDismiss turns it back to 0.
                ViewCompat.animate(binding.arrow).apply {
                    setDuration(300)
                    rotation(-180f)
                    start()
                }
            }

        }
        // String keys fall back to "" when absent, so the lateinit fields are set whenever
        // arguments exist.
        arguments?.let {
            selectedIndex = it.getInt(StringDecoder.decode(byteArrayOf(), 101))
            maxCount = it.getInt(StringDecoder.decode(byteArrayOf(), 28))
            sourceKey = it.getString(o0oOOoOO.oo0OOoo(byteArrayOf(), 109), "")
            sourceName = it.getString(StringDecoder.decode(byteArrayOf(), 74), "")
            returnTag = it.getString(StringDecoder.decode(byteArrayOf(), 226), "")
        }
        //申请相册权限
        PermissionHelper.request(
            this,
            arrayOf<String>()
        ) { granted ->
            if (granted) {
                // The album loads only after permission is granted; a refusal shows a short toast
                // and leaves the grid empty.
                fragmentViewModel.takeAlbum()
            } else {
                Toast.makeText(
                    requireContext(),
                    o0oOOoOO.oo0OOoo(byteArrayOf(), 242),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        adapter = GalleryAdapter(items, viewLifecycleOwner)
        binding.rvGallery.run {
            // Three columns, scrolling vertically; GallerySpanSizeLookup decides how many columns
            // each position spans.
            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
                    spanSizeLookup =
                        GallerySpanSizeLookup(this@GalleryDialogFragment)
                }
            spaceDecoration =
                GridSpaceItemDecoration(DensityUtil.dp2px(requireContext(), 8), true)
            addItemDecoration(spaceDecoration!!)
            // The qualifier is needed because inside run a bare adapter means the RecyclerView's
            // own property.
            adapter = this@GalleryDialogFragment.adapter
        }
        adapter?.setOnItemClickListener(GalleryItemClickListener(this@GalleryDialogFragment))
        // Each new value replaces the adapter's whole list, both after takeAlbum and after a
        // folder click.
        fragmentViewModel.images.observe(viewLifecycleOwner, Observer {
            adapter?.setList(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onFolderClick(folder: AlbumFolder) {
        LogUtil.getInstance().d(StringDecoder.decode(byteArrayOf(), 251) + folder.groupName)
        // Stores the folder's items in images, whose observer hands them to the adapter.
        fragmentViewModel.images.set(folder.items)
        binding.tvSourceName.text = folder.groupName
        // Safe call: does nothing if no popup was ever created.
        popup?.dismiss()
    }

    override fun onDismiss() {
        ViewCompat.animate(binding.arrow).apply {
            setDuration(300)
            rotation(0f)
            start()
        }
    }

}
