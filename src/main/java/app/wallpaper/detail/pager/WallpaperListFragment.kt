/*
 * One tab of the wallpaper screen, shown as a two-column staggered grid. Its adapter shows
 * FaceInfo items through WallpaperAdapter and IntPair places through AdItemDelegate. Once the view
 * exists, the fragment reads the tab's group key from its arguments and observes two view models.
 * The activity-wide NewsImageItem goes to a WallpaperGroupObserver for that group, and this
 * fragment's own WallpaperListViewModel list goes to a WallpaperListObserver. A click on a
 * wallpaper opens the detail route with the clicked position and a copy of the adapter's current
 * list.
 */
package app.wallpaper.detail.pager

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.device.parcel.FaceInfo
import app.main.module.common.adapter.AdItemDelegate
import app.module.feature.wallpaper.viewmodel.NewsImageItem
import app.platform.base.core.net.util.BitmapHelper
import app.wallpaper.adapter.IntPair
import app.wallpaper.adapter.WallpaperAdapter
import cipher.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.wallpaper.main.databinding.WallpaperFragmentTabBinding
import text.crypto.StringDecryptor

/** One tab of the wallpaper page: the wallpapers of one type in two columns, an ad after every fourth. */
class WallpaperListFragment : Fragment() {

    /**
     * Scoped to this fragment, so each tab has its own list. It is created on first access, which
     * must come after the fragment is attached.
     */
    val viewModel: WallpaperListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListViewModel::class.java)
    }

    // Shared with the wallpaper page, which loads the wallpaper config.
    private val pageViewModel: NewsImageItem by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(NewsImageItem::class.java)
    }

    /**
     * Created with the fragment, not with its view, so the same adapter and its current list carry
     * over when the view is rebuilt.
     */
    val adapter = WallpaperListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WallpaperFragmentTabBinding.inflate(inflater, container, false)
        adapter.register(FaceInfo::class, WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, text: String?) {
                openDetail(position)
            }
        }))
        adapter.register(IntPair::class, AdItemDelegate(this, TextDecoder.decode(byteArrayOf(), 9)))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, list changes from the differ replace rows without any animation.
        binding.recyclerView.itemAnimator = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments. Without the group key,
        // nothing is observed and the tab stays empty.
        val groupType = requireArguments().getString(StringDecryptor.decrypt(byteArrayOf(), 156)) ?: return
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment lives on.
        pageViewModel.typeLiveData.observe(viewLifecycleOwner, WallpaperGroupObserver(this, groupType))
        viewModel.groupItemList.observe(viewLifecycleOwner, WallpaperListObserver(this))
    }

    /** Opens the detail page on the item at [position] of this tab's list. */
    fun openDetail(position: Int) {
        // Ignores clicks that arrive after the fragment has been removed, when requireContext
        // would throw.
        if (!isAdded) {
            return
        }
        // When offline, only a toast is shown and the detail page is not opened.
        if (!BitmapHelper.isNetworkAvailable(requireContext())) {
            Toast.makeText(requireContext(), TextDecoder.decode(byteArrayOf(), 231), Toast.LENGTH_SHORT).show()
            return
        }
        // The whole current list goes along, ad places included, copied so that later diffs cannot
        // change what the detail page received.
        ARouter.getInstance().build("/wallpaper/detail/main")
            .withInt(base.text.TextDecoder.decode(byteArrayOf(), 248), position)
            .withParcelableArrayList(
                core.guard.strings.codec.impl.StringDecoder.decode(byteArrayOf(), 11),
                ArrayList(adapter.items) as ArrayList<out Parcelable?>
            )
            .navigation()
    }
}
