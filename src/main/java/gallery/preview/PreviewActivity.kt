/*
 * Shows the media items of one album as swipeable pages and lets the user preview, delete or
 * leave. initData reads the preview item and the album id from intent bundle extras. initView then
 * wires the page adapter, the button listeners and the page callback, and observes the view
 * model's list for that album. items and currentPosition are shared state read by
 * startBackgroundWork and showDialog. The companion's static helpers give callers holding an
 * instance access to the private work method and the binding.
 */
package gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.gallery.preview.ActionPair
import app.gallery.preview.ConfirmDeleteListener
import app.gallery.preview.FinishClickListener2
import app.gallery.preview.ItemClickHandler2
import app.gallery.preview.ListObserver2
import app.gallery.preview.PageChangeCallback
import app.gallery.preview.PreviewClickListener
import app.gallery.preview.R
import app.cleanup.adapter2.GalleryPreviewAdapter
import app.media.model.MediaItem2
import app.gallery.preview.databinding.ActivityPreviewBinding
import app.cleanup.dialog.CleanupConfirmFragment
import app.gallery.viewmodel.MediaRepository
import app.gallery.viewmodel.RecycledViewModel
import app.ui.binding.base.BindingActivity
import app.proxy.startup.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/gallery/preview")
class PreviewActivity: BindingActivity<ActivityPreviewBinding, RecycledViewModel>() {

    var previewParams: MediaItem2? = null
    /**
     * lateinit: initView passes this to selectItems, so initData must assign it first, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var albumId: String
    /**
     * Index into items used by startBackgroundWork and showDialog; it must stay below items.size
     * whenever they run.
     */
    var currentPosition = 0
    val adapter = MultiTypeAdapter()
    var items: MutableList<MediaItem2> = ArrayList()

    override fun initView() {
        val view: View = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOOO00oO(byteArrayOf(), 14, window, 0)
        oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oO00OO0o(byteArrayOf(), 145, view, 1280)

        // layoutInDisplayCutoutMode exists from API 28; value 1 lets the window draw into the
        // cutout along the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = 1 }
        }

        adapter.register(MediaItem2::class.java, GalleryPreviewAdapter().apply {
            itemClickListener = ItemClickHandler2(this@PreviewActivity)
        })
        binding.viewPager.apply {
            // Keeps up to five pages on each side of the visible one built.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PageChangeCallback(this@PreviewActivity))
            // The qualifier is needed because inside apply a bare adapter names the pager's own
            // property.
            adapter = this@PreviewActivity.adapter
        }
        binding.previewButton.setOnClickListener(PreviewClickListener(this))
        binding.deleteButton.setOnClickListener(ConfirmDeleteListener(this))
        binding.backButton.setOnClickListener(FinishClickListener2(this))

        viewModel.selectItems(albumId).observe(this, ListObserver2(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventDispatcher.logEventWithOption(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 31))
        previewParams = intent.getBundleExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 169))
            ?.getParcelable(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 119))
        // If the bundle or the string is missing, the safe call yields null and toString turns it
        // into the text "null", so albumId is always assigned.
        albumId = intent.getBundleExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 15))
            ?.getString(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 196)).toString()
    }

    override fun createViewModel(): RecycledViewModel {
        // Chains the dao into a repository, the repository into a factory, and the factory into a
        // ViewModelProvider scoped to this activity, which returns the same instance on later
        // calls for this owner.
        return GalleryDataBase.instance
            .getGalleryDao()
            .let { MediaRepository(it) }
            .let { RecycledViewModel.RecycledViewModelFactory(it) }
            .let { ViewModelProvider(this, it) }
            .get(RecycledViewModel::class.java)
    }

    private fun startBackgroundWork() {
            GlobalScope.launch(Dispatchers.IO) {
                // The request is made only when items is non-empty and previewParams has a
                // non-null id; otherwise the coroutine ends with no effect. It runs on the IO
                // dispatcher in GlobalScope, so finishing the activity does not cancel it.
                if (items.isNotEmpty()) {
                    val next = items[currentPosition]
                    previewParams?.id?.let { previewId ->
                        ImageParams(
                            next,
                            2048
                        ).run { mediaStore.setRequest(previewId, this) }
                    }
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_preview
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            // The decoded results are not used.
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 242)
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 45)
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 118)
        }

        @JvmStatic
        fun startBackgroundWork(o: PreviewActivity) {
            o.startBackgroundWork()
        }

        @JvmStatic
        fun getBinding(o: PreviewActivity): ActivityPreviewBinding {
            return o.binding
        }

        @JvmStatic
        fun showDialog(o: PreviewActivity, albumId: String, f: () -> Unit, g: () -> Unit) {
            val cleanupConfirmFragment = CleanupConfirmFragment()
            cleanupConfirmFragment.updateItems(ArrayList<MediaItem2>().apply { add(o.items[o.currentPosition]) }, albumId)
            cleanupConfirmFragment.listener = ActionPair(f, g)
            o.supportFragmentManager
                .let {
                    cleanupConfirmFragment.show(it, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 62))
                }
        }
    }
}
