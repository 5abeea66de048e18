/*
 * A routed screen that edits a picture's background with a sticker view, a bottom toolbar, a
 * colour panel and a horizontal thumbnail strip, backed by two activity-scoped view models.
 * initData inflates the layout and copies the intent extras into fields and into the edit view
 * model's inputPath and errorText. initView styles the window, wires the buttons and observes both
 * view models. binding is assigned only in initData, so anything that touches binding or
 * stickerView needs initData to have run first. The screen closes from the back button, from the
 * sticker panel's text, when outputPath emits, or when the edit dialog returns OK.
 */
package kr.galberia

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.proxy.startup.EventDispatcher
import app.base.mvvm.ui.view.activity.BaseActivity
import ad.dialog.ChangeBgHandleImageDialog
import app.feature.changebg.common.dialog.CleanupItem
import app.download.cache.LogUtils
import app.model.ImageItem
import app.camera.result.vm.ChangeBgMainViewModel
import app.feature.changebg.edit.R
import app.gallery.adapter.ThumbnailAdapter
import app.changebg.databinding.ChangeBgEditBaseBinding
import app.changebg.edit.action.ModeChangeObserver
import app.changebg.edit.action.ShowFragmentLambda
import app.changebg.edit.action.TabItemClickListener
import app.changebg.edit.action.TextChangeObserver
import app.background.edit.ChangeBgEditViewModel
import app.ui.view.ext.setDebouncedClickAction
import app.util.text.decode.core.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.molule_change_background.sticker.StickerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lib.dialog.result.ext.handleResult
import oOOo0o0o.ooOo0OoO.o0oOOoOO

/**
 * Registers this activity with ARouter under this path, so other modules can open it by the path
 * string instead of the class.
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    /**
     * Assigned in initData from the data-binding inflation; reading it before then throws.
     */
    lateinit var binding: ChangeBgEditBaseBinding
    var selectedPosition = 0
    /**
     * Read from the extras in initData; stays 0 when the intent has no extras.
     */
    var position = 0

    var categoryId = 0
    /**
     * The lateinit strings are assigned only when the intent carries extras; a missing key yields
     * the text "null", because getString(...).toString() is applied to a null result.
     */
    lateinit var titleText: String
    lateinit var sourceUrl: String
    /**
     * Both bottom-panel buttons reset this to false before acting.
     */
    var isFromAlbum = false
    lateinit var imagePath: String
    /**
     * Created on first access; ViewModelProvider keys it to this activity, so the same instance
     * survives configuration changes.
     */
    val mainViewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    val editViewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java)
    }

    var isEditing: Boolean = false
    /**
     * Starts at -1 and changes only when the thumbnail list stops scrolling;
     * findFirstCompletelyVisibleItemPosition can also return -1 when no item is fully on screen.
     */
    var currentIndex = -1
    var cacheMapSelectedFrame = HashMap<Int, List<Int>>()
    // 每个分类在列表中的 [起, 止) 下标
    var cacheMap: Map<Int, Any> = HashMap()
    /**
     * Horizontal and not reversed, so index 0 sits at the left edge.
     */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    var items: MutableList<ImageItem> = ArrayList()
    lateinit var adapter: ThumbnailAdapter

    /**
     * Lazy, so binding is read only on first use, after initData has assigned it.
     */
    val stickerView: StickerView by lazy {
        binding.imageSticker
    }

    // 延迟创建对话框实例，调用的时候才创建对话框
    val adapterLazy = lazy { ChangeBgHandleImageDialog() }

    // 处理图片时的等待对话框
    val waitDialog: ChangeBgHandleImageDialog get() = adapterLazy.value

    override fun initView() {
        val window = window
        // 透明状态栏，布局延伸到状态栏下方
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Display cutout mode exists only from API 28; short-edges mode lets the layout draw into
        // the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // This assignment replaces the flags set above: the final value keeps LAYOUT_FULLSCREEN,
        // drops LAYOUT_STABLE and adds dark status-bar icons.
        val decor = getWindow().decorView
        decor.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        EventDispatcher.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 141))
        stickerView.setLocked(false)
        stickerView.setConstrained(true)

        // 返回按钮
        binding.backButton.setDebouncedClickAction { finish() }
        // The sticker panel's text closes the screen the same way the back button does.
        binding.stickerPanel.stickerText.setDebouncedClickAction {
            finish()
        }

        binding.stickerPanel.leftButton.setDebouncedClickAction {
            showEditFragment(sourceUrl, titleText)
        }
        // The first tap builds the dialog through adapterLazy; later taps reuse that instance.
        binding.stickerPanel.rightButton.setDebouncedClickAction {
            adapterLazy.value.show(supportFragmentManager, null)
        }

        // Toggles between the colour panel and the bottom toolbar; the thumbnail panel is hidden
        // on both paths.
        binding.bottomPanel.colorButton.setDebouncedClickAction {
            isFromAlbum = false
            binding.bottomPanel.root.visibility = View.GONE
            binding.thumbnailPanel.root.visibility = View.GONE
            if (binding.colorPanel.root.visibility == View.GONE) {
                binding.colorPanel.root.visibility = View.VISIBLE
            } else {
                binding.colorPanel.root.visibility = View.GONE
                binding.bottomPanel.root.visibility = View.VISIBLE
            }
        }
        binding.bottomPanel.albumButton.setDebouncedClickAction {
            isFromAlbum = false
            showEditFragment(sourceUrl, titleText)
        }
        binding.bottomPanel.btnDown.setDebouncedClickAction(ShowFragmentLambda(this))

        // MainScope dispatches on the main thread, so the panel is hidden on a later pass rather
        // than during initView; inputPath emitting makes it visible again.
        MainScope().launch {
            binding.stickerPanel.root.visibility = View.GONE
        }

        // Any emitted output path, whatever its value, ends the screen.
        editViewModel.outputPath.observe(this) {
            this@BackgroundEditActivity.finish()
        }

        editViewModel.inputPath.observe(this) {
            binding.stickerPanel.root.visibility = View.VISIBLE
        }
        // These observer classes receive this activity, so they can act on its views and fields.
        editViewModel.errorText.observe(this, TextChangeObserver(this))
        editViewModel.compressResult.observe(this, ModeChangeObserver(this))
        editViewModel.statusMessage.observe(this) { }
        editViewModel.previewBitmap.observe(this, Observer { })

        adapter = ThumbnailAdapter(items)
        binding.thumbnailPanel.thumbnailRecycleView.adapter = adapter
        binding.thumbnailPanel.thumbnailRecycleView.layoutManager = layoutManager

        // After a fling, the snap helper settles the list so that one thumbnail ends up aligned.
        val snap: SnapHelper = LinearSnapHelper()
        snap.attachToRecyclerView(binding.thumbnailPanel.thumbnailRecycleView)

        adapter.setOnItemClickListener(TabItemClickListener(this))

        binding.thumbnailPanel.thumbnailRecycleView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return false
            }
        })

        binding.thumbnailPanel.thumbnailRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // currentIndex is updated only once scrolling has fully stopped, not on every
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })

        // Starts the background data load; its results arrive through bgData and categoryNames.
        mainViewModel.loadData()
        mainViewModel.bgData.observe(this, Observer { })
        mainViewModel.categoryNames.observe(this, Observer { })
    }


    override fun initData(bundle: Bundle?) {
        // Inflates the layout and sets it as the content view; the cast fixes the binding type
        // that the rest of the class expects.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.change_bg_activity_edit) as ChangeBgEditBaseBinding
        var intent = intent;
        var parameters = intent.extras;
        // With no extras, the numeric fields stay 0 and the lateinit strings stay unassigned.
        if (parameters != null) {
            position = parameters.getInt(StringDecoder.decode(byteArrayOf(), 74));
            LogUtils.logger.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 69) + position)
            categoryId = parameters.getInt(o0oOOoOO.oo0OOoo(byteArrayOf(), 74));
            LogUtils.logger.log(StringDecoder.decode(byteArrayOf(), 123) + categoryId)
            titleText = parameters.getString(StringDecoder.decode(byteArrayOf(), 44)).toString()
            LogUtils.logger.log(o0oOOoOO.oo0OOoo(byteArrayOf(), 94) + titleText)
            sourceUrl = parameters.getString(StringDecoder.decode(byteArrayOf(), 94)).toString()
            LogUtils.logger.log(StringDecoder.decode(byteArrayOf(), 8) + sourceUrl)
            imagePath = parameters.getString(StringDecoder.decode(byteArrayOf(), 40)).toString()
            LogUtils.logger.log(StringDecoder.decode(byteArrayOf(), 43) + imagePath)
            // setValue must be called on the main thread; observers registered later in initView
            // still receive these latest values once the activity is started.
            editViewModel.errorText.setValue(imagePath)
            editViewModel.inputPath.setValue(sourceUrl)
        }
    }

    // 新建Fragment并显示
    fun showEditFragment(imageUrl: String, title: String) {
        // Passes the image URL and title to a CleanupItem dialog in a Bundle; only an OK result
        // closes this screen, and any other result leaves it open.
        EventDispatcher.log(StringDecoder.decode(byteArrayOf(), 78))
        val args = Bundle().apply {
            putString(o0oOOoOO.oo0OOoo(byteArrayOf(), 194), imageUrl)
            putString(o0oOOoOO.oo0OOoo(byteArrayOf(), 217), title)
        }
        CleanupItem().apply {
            arguments = args
        }.showForResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 185)).handleResult(onResultOk = {
            finish()
        })
    }

    companion object {
        /**
         * A shared constant for a default index, equal to 0.
         */
        const val DEFAULT_INDEX = 0
    }
}
