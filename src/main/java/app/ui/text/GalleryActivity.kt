/*
 * Shows one list of Item in two horizontal RecyclerViews. previewList pages with a
 * PagerSnapHelper, recyclerView shows thumbnails, and the scroll listeners keep the two in step
 * through a shared size ratio and dragState. The view model's buckets and mediaItems feed
 * observers that fill the adapters and the album dialog, and reload asks for the media again.
 * Deleting goes through selectItem, which marks the item in removingItems and dispatches a
 * MediaRemover whose result reaches RemoveStatusHandler. A system delete request is answered in
 * onActivityResult with request 100, which either runs pendingRefresh or drops the marks.
 */
package app.ui.text

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.GalleryAdapter
import app.cleanup.adapter2.GalleryPreviewAdapter2
import app.gallery.preview.AdapterListObserver
import app.gallery.preview.DragResetAction
import app.gallery.preview.DragScrollListener
import app.cleanup.dialog.AlbumDialogFragment
import app.gallery.preview.FinishClickListener
import app.gallery.preview.GalleryScrollListener
import app.gallery.preview.LayoutRes
import app.gallery.preview.ListChangeObserver
import app.gallery.preview.RemoveStatusHandler
import app.gallery.preview.SelectPageLambda
import app.gallery.preview.SelectionItemClickHandler
import app.gallery.preview.databinding.GalleryBinding
import app.gallery.recycle.job.MediaRemover
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.getBuckets
import app.gallery.viewmodel.getMediaData
import app.list.adapter.CleanAdapter
import app.media.video.model.Item
import app.ui.binding.base.BindingActivity
import app.ui.dispatch.Task
import app.ui.dispatch.TaskDispatcher
import gallery.ui.text.GalleryTextProperty
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import lib.text.StringDecoder

/**
 * 相册大图浏览: 上方整页预览, 下方缩略图条, 两者联动滚动; 删除当前图片(移入回收站)并汇总已删除的大小.
 */
class GalleryActivity : BindingActivity<GalleryBinding, GalleryViewModel>() {

    /** Which list the user drags; the other one follows. DELETE: neither. */
    enum class GalleryDrag {
        DELETE,
        PREVIEW,
        THUMBNAIL,
    }

    var dragState = GalleryDrag.DELETE
    /**
     * Its size is the denominator of the page counter, so position 3 of 10 items shows "4/10";
     * when it is empty, both lists are hidden and the delete button does nothing.
     */
    val mediaItems = ArrayList<Item>()
    /**
     * Items handed to the remover that have no outcome yet; selectItem adds each item once, and a
     * refused system request clears them all.
     */
    val removingItems = ArrayList<Item>()
    val deletedItems = ArrayList<Item>()
    /**
     * One-shot retry for the answer to the system delete request; it is cleared before it runs.
     */
    var pendingRefresh: (() -> Unit)? = null
    /** The confirmation [DialogClickListener] shows; none until a page sets it. */
    var confirmDialog: androidx.fragment.app.DialogFragment? = null
    val photoAdapter = CleanAdapter()
    val albumAdapter = CleanAdapter()
    /** The thumbnail strip's rows; a tap on another one shows its page ([SelectionItemClickHandler]). */
    val modeAdapter = GalleryAdapter().apply { itemClickListener = SelectionItemClickHandler(this@GalleryActivity) }
    /** The albums (buckets) to pick from, made by [ListChangeObserver] once they are read; the title opens it. */
    var albumDialog: AlbumDialogFragment? = null
    /** The album shown: its title, its bucket id and which media of it (the repository's kind: all, images, videos). */
    var selectedTitle: String = ""
    /**
     * Starts as the text of Int.MIN_VALUE, "-2147483648", and reload passes it as the bucket id.
     */
    var selectedPath: String = Int.MIN_VALUE.toString()
    var category: String = StringDecoder.decodeString(byteArrayOf(), 46)
    /**
     * Attached to previewList once in initView; currentPage depends on it to find the page on
     * screen.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * Runs the MediaRemover tasks that selectItem dispatches.
     */
    private val dispatcher = TaskDispatcher()
    /**
     * refreshSelection writes the page counter here, or null when there is no page.
     */
    private var pageText: Any? by GalleryTextProperty(null, null, this)

    override fun initView() {
        // Both lists show Item rows, the pages through GalleryPreviewAdapter2 and the strip
        // through modeAdapter.
        photoAdapter.register(Item::class.java, GalleryPreviewAdapter2())
        albumAdapter.register(Item::class.java, modeAdapter)
        binding.previewList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.previewList.adapter = photoAdapter
        // Snapping makes a fling stop on a whole page, so exactly one page is settled on screen at
        // a time.
        snapHelper.attachToRecyclerView(binding.previewList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = albumAdapter

        // Thumbnail width (square, the strip's height) over the page width
        val ratio = Ref.FloatRef()
        // Posting waits for layout, since widths are still 0 before it, and the check avoids
        // dividing by zero. With a 180 px strip and 1080 px pages, the ratio is 0.1667, so
        // scrolling one page (1080 px) matches 180 px of strip, one square thumbnail.
        binding.previewList.post {
            if (binding.previewList.width > 0) {
                ratio.element = binding.recyclerView.height.toFloat() / binding.previewList.width
            }
        }
        // ratio is a shared Ref, so the value set later by the posted block is seen by both
        // listeners; the other Refs are separate to each listener.
        binding.previewList.addOnScrollListener(GalleryScrollListener(this, ratio, Ref.FloatRef()))
        binding.recyclerView.addOnScrollListener(DragScrollListener(this, Ref.IntRef(), ratio, Ref.FloatRef()))
        binding.backButton.setOnClickListener(FinishClickListener(this))
        binding.deleteButton.setOnClickListener {
            if (mediaItems.isNotEmpty()) {
                // The isNotEmpty check keeps currentPage from being asked for a page when the list
                // has none.
                SelectPageLambda(this).invoke(currentPage(this).position)
            }
        }
        // albumDialog is null until the buckets have been read, so a tap before then does nothing.
        binding.textView.setOnClickListener { albumDialog?.show(supportFragmentManager, null) }
        // Both observers follow the activity's lifecycle, so they receive values only while it is
        // started.
        viewModel.buckets.observe(this, AdapterListObserver<Any?>(this))
        viewModel.mediaItems.observe(this, ListChangeObserver<Any?>(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each request runs in its own coroutine in lifecycleScope, so both are cancelled if the
        // activity is destroyed.
        reload()
        lifecycleScope.launch { getBuckets(this@GalleryActivity, viewModel) }
    }

    /** Reads the media of the selected album ([selectedPath]) of the selected kind ([category]) again. */
    fun reload() {
        // Every call starts a new coroutine; nothing earlier is cancelled.
        lifecycleScope.launch {
            getMediaData(this@GalleryActivity, viewModel, selectedPath, 0, Int.MAX_VALUE, category)
        }
    }

    /** Shows the page of the thumbnail at [position]. */
    fun selectMode(position: Int) {
        // The pages jump without animation, and scrollToPosition then moves the strip and updates
        // the counter.
        binding.previewList.scrollToPosition(position)
        scrollToPosition(this, position)
    }

    override fun createViewModel(): GalleryViewModel {
        // The factory is needed because the view model takes a repository. ViewModelProvider
        // returns the same instance after a configuration change.
        return ViewModelProvider(this, GalleryViewModel.GalleryViewModelFactory(GalleryRepository()))
            .get(GalleryViewModel::class.java)
    }

    override fun getLayoutId(): Int = LayoutRes.cleanupx_activity_gallery

    fun refreshEmptyState() {
        // INVISIBLE, unlike GONE, keeps both lists measured, so the widths the ratio is taken from
        // stay non-zero.
        binding.previewList.visibility = if (mediaItems.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.recyclerView.visibility = binding.previewList.visibility
    }

    fun refreshSelection() {
        val manager = binding.previewList.layoutManager as LinearLayoutManager
        // This is -1 when no page is laid out, and then the counter is cleared. Once snapping has
        // settled, the first visible item is the current page.
        val position = manager.findFirstVisibleItemPosition()
        pageText = if (mediaItems.isEmpty() || position < 0) null else "${position + 1}/${mediaItems.size}"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user's answer to the system delete request
        if (requestCode == 100) {
            // Taking and clearing the retry before invoking it makes it run at most once, even if
            // it sets a new pendingRefresh.
            val retry = pendingRefresh
            pendingRefresh = null
            if (resultCode == RESULT_OK) {
                retry?.invoke()
            } else {
                // On refusal the items stay, and dropping their marks lets them be chosen again.
                removingItems.clear()
            }
        }
    }

    companion object {
        /** Moves [item] to the recycle bin; the result comes back to [RemoveStatusHandler]. */
        @JvmStatic
        fun selectItem(gallery: GalleryActivity, item: Item) {
            // The contains check keeps one entry per item, but a task is dispatched on every call.
            if (!gallery.removingItems.contains(item)) {
                gallery.removingItems.add(item)
            }
            gallery.dispatcher.dispatch(MediaRemover(Task.Holder(item), gallery, RemoveStatusHandler(gallery, item)))
        }

        /** The page the preview list snapped to. */
        @JvmStatic
        fun currentPage(gallery: GalleryActivity): RecyclerView.ViewHolder {
            val list = gallery.binding.previewList
            // findSnapView returns null when the list has no laid-out child, and the !! then
            // throws, so callers need at least one page on screen.
            return list.getChildViewHolder(gallery.snapHelper.findSnapView(list.layoutManager)!!)
        }

        /** Centres the thumbnail strip on [position] once the pages stopped. */
        @JvmStatic
        fun scrollToPosition(gallery: GalleryActivity, position: Int) {
            // The highlight moves first, then the strip scrolls smoothly. DragResetAction is
            // posted to the strip, so it runs after this call returns on the main thread.
            gallery.modeAdapter.selectedPosition = position
            gallery.binding.recyclerView.smoothScrollToPosition(position)
            gallery.binding.recyclerView.post(DragResetAction(gallery))
            gallery.refreshSelection()
        }

        @JvmStatic
        fun thumbnailHolder(gallery: GalleryActivity): GalleryBinding = gallery.binding
    }
}
