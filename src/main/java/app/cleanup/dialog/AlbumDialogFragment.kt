/*
 * Album picker dialog that shows MediaItem2 entries in a two-column grid. onCreateView inflates
 * the binding, wires the close button to AlbumDialogClickListener, and attaches the adapter, whose
 * BucketAdapter sends item clicks to AlbumItemClickListener. That listener dismisses this dialog
 * and forwards qualifying clicks to the itemClickListener field, which callers set on the instance
 * from newInstance. Both heights are fixed dp sizes converted to pixels.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter2.BucketAdapter
import app.databinding.CleanupxDialogAlbumBinding
import app.di.ComponentRegistry
import app.feed.adapter.CleanAdapter
import app.gallery.preview.LayoutRes
import app.media.video.model.MediaItem2
import app.text.helpers.StringHelpers
import app.ui.base.BaseRecyclerAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.decoration.SpaceOffset
import app.ui.dialog.BaseDialogFragment
import app.util.delegate.LazyDelegates

class AlbumDialogFragment : BaseDialogFragment() {

    private lateinit var binding: CleanupxDialogAlbumBinding
    /**
     * Maps MediaItem2 rows to a BucketAdapter whose click listener holds this fragment, so a click
     * can both dismiss it and reach itemClickListener.
     */
    private val adapterDelegate: CleanAdapter by LazyDelegates.create {
        CleanAdapter().apply {
            register(MediaItem2::class.java, BucketAdapter().apply {
                itemClickListener = AlbumItemClickListener(this@AlbumDialogFragment)
            })
        }
    }

    /**
     * Converts 312dp to pixels, rounding half up: at density 2.0, 312 * 2.0 + 0.5 = 624.5, which
     * truncates to 624.
     */
    override fun getItemHeight(): Int {
        val context = ComponentRegistry.baseAppComponent.context()
        return (312 * StringHelpers.getDisplayMetrics(byteArrayOf(), 95, context.resources).density + 0.5f).toInt()
    }

    /**
     * Same conversion for 473dp; at density 3.0 this gives 1419.5, so 1419.
     */
    override fun getExpandedHeight(): Int {
        val context = ComponentRegistry.baseAppComponent.context()
        return (473 * StringHelpers.getDisplayMetrics(byteArrayOf(), 95, context.resources).density + 0.5f).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.cleanupx_dialog_album,
            container,
            false
        )
        binding.closeButton.setOnClickListener(AlbumDialogClickListener(this))

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Orientation 0 is DividerItemDecoration.HORIZONTAL; the drawable set below supplies the
        // spacing.
        val decoration = DividerItemDecoration(activity, 0)
        // 7dp gap between grid cells
        val resources = ComponentRegistry.baseAppComponent.context().resources
        val spacing = (7 * StringHelpers.getDisplayMetrics(byteArrayOf(), 95, resources).density + 0.5f).toInt()
        decoration.setDrawable(SpaceOffset(spacing))
        binding.recyclerView.addItemDecoration(decoration)
        // The adapter getter returns adapterDelegate, so the grid uses the same instance that
        // holds the item click wiring.
        binding.recyclerView.adapter = adapter
        return binding
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var items: MutableList<MediaItem2> = arrayListOf()

    val adapter get() = adapterDelegate

    /**
     * Receives item clicks forwarded by AlbumItemClickListener; while null, tapping an item only
     * dismisses the dialog.
     */
    var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<MediaItem2>? = null

    companion object {
        fun newInstance(): AlbumDialogFragment = AlbumDialogFragment()
    }
}
