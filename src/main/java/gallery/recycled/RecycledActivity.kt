/*
 * Shows recycled media in two tabs, each a RecycledListFragment inside a ViewPager, with restore
 * and sort buttons below. allItems is filled from outside this class. refreshItems splits it into
 * deletableItems (isValid true) and restorableItems (the rest), then dims both buttons when the
 * current tab's list is empty. Any assignment to currentTab re-runs that split through its
 * observable delegate. Restoring hands the current tab's list to the registry callback and closes
 * the screen, and onDestroy empties the registry's shared listener state.
 */
package gallery.recycled

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.gallery.preview.ListObserver
import app.gallery.preview.R
import app.gallery.preview.RecycledListFragment
import app.gallery.preview.SortClickListener
import app.gallery.preview.TabPageListener
import app.gallery.preview.TabPagerAdapter
import app.media.model.MediaItem2
import app.gallery.preview.databinding.CleanupxActivityRecycledBinding
import app.ui.dispatch.ListenerRegistry
import app.gallery.preview.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import app.ui.binding.base.BindingActivity
import app.support.reflect.core.CallHelpers
import app.text.helpers.StringHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates
import oOOo0o0o.ooOo0OoO.o0oOOoOO

@Route(path = "/gallery/recycled")
class RecycledActivity : BindingActivity<CleanupxActivityRecycledBinding, RecycledViewModel>() {

    /**
     * Lazy, so the dialog is created only on first access and is tied to this activity.
     */
    val progressDialog by lazy { ProgressDialog(this) }

    /**
     * Nothing in this class adds to this list, so the split below only sees what other code puts
     * here.
     */
    val allItems = ArrayList<MediaItem2>()
    private val deletableItems = ArrayList<MediaItem2>()
    private val restorableItems = ArrayList<MediaItem2>()

    /**
     * Every assignment, even of an equal value, calls refreshItems; the initial value does not.
     */
    var currentTab: String by Delegates.observable(
        StringHelpers.decode(byteArrayOf(), 254)
    ) { _, _, _ -> refreshItems() }

    override fun initView() {
        val toolbar = binding.titleBar.toolbar
        toolbar.title = StringHelpers.decode(byteArrayOf(), 3)
        toolbar.setNavigationOnClickListener { finish() }

        // 通过辅助方法对窗口返回的视图进行设置
        val targetView = CallHelpers.invokeForView(byteArrayOf(), 14, this.window, 0)
        CallHelpers.invokeWithInt(byteArrayOf(), 145, targetView, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, and the modified attributes must be
        // assigned back for the window to apply them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = this.window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            this@RecycledActivity.window.attributes = lp
        }

        val models = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        titles.add(StringHelpers.decode(byteArrayOf(), 28))
        titles.add(o0oOOoOO.oo0OOoo(byteArrayOf(), 10))

        val tab = binding.tabLayout
        titles.forEach { title ->
            val newTab = tab.newTab()
            newTab.text = title
            // 设置第一个标签为选中状态
            tab.addTab(newTab, tab.tabCount.let { it == 0 })
        }

        // Fragments are added in the same order as the titles, so the first fragment sits under
        // the first title.
        models.add(RecycledListFragment.newInstance(o0oOOoOO.oo0OOoo(byteArrayOf(), 218)))
        models.add(RecycledListFragment.newInstance(o0oOOoOO.oo0OOoo(byteArrayOf(), 222)))


        // 初始化ViewPager
        binding.viewpager.run {
            var adapter: TabPagerAdapter =
                TabPagerAdapter(this@RecycledActivity, models, titles, supportFragmentManager, 1)
            this.adapter = adapter
        }

        // 设置ViewPager滚动监听
        binding.viewpager.addOnPageChangeListener(TabPageListener(this@RecycledActivity))

        // 将TabLayout与ViewPager绑定
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        binding.tvRestore.setOnClickListener{
            // This is the live list from the last refreshItems call, not a fresh split of
            // allItems.
            var list =  getItemsForTab()
            for(item in list){
                ListenerRegistry.instance.getListenerCallback().onModify(item)
            }
            // Listeners are notified once, after every item has been passed to onModify, and only
            // then does the activity close.
            AlbumModelController.notifyDataChange()
            finish()
        }

        binding.tvSort.setOnClickListener(SortClickListener(this@RecycledActivity))

        ListenerRegistry.instance.listenerState.observe(this@RecycledActivity, ListObserver(this@RecycledActivity))
    }

    /**
     * The factory builds the view model on a repository over the gallery DAO, and
     * ViewModelProvider returns the same instance across configuration changes.
     */
    override fun createViewModel(): RecycledViewModel {
        return ViewModelProvider(
            this, RecycledViewModel.RecycledViewModelFactory(
                RecycledRepository(GalleryDataBase.instance.getGalleryDao())
            )
        ).get(RecycledViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting to an empty list runs after super.onDestroy, so observers of the shared state
        // see no items once this screen is gone.
        ListenerRegistry.instance.listenerState.setValue(ArrayList())
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    fun refreshItems() {
        // With no items, both buttons are dimmed and the two split lists are left as they were.
        if (allItems.isEmpty()) {
            setActionButtonsEnabled(false)
        } else {
            deletableItems.clear()
            restorableItems.clear()

            allItems.forEach {
                // For example, three items with two valid give two deletable items and one
                // restorable item.
                if (it.isValid()) {
                    deletableItems.add(it)
                } else {
                    restorableItems.add(it)
                }
            }

            if (currentTab == o0oOOoOO.oo0OOoo(byteArrayOf(), 124) && deletableItems.isEmpty()) {
                setActionButtonsEnabled(false)
            } else if (currentTab == o0oOOoOO.oo0OOoo(byteArrayOf(), 35) && restorableItems.isEmpty()) {
                setActionButtonsEnabled(false)
            } else {
                setActionButtonsEnabled(true)
            }
        }
    }

    /**
     * Any tab value other than the matched one, including the initial one, selects
     * restorableItems.
     */
    fun getItemsForTab() = when (currentTab) {
        StringHelpers.decode(byteArrayOf(), 159) -> deletableItems
        else -> restorableItems
    }

    /**
     * Disabling makes both buttons unclickable and draws them at half opacity, and enabling
     * restores full opacity.
     */
    fun setActionButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvRestore.isClickable = true
            binding.tvSort.isClickable = true
            binding.tvRestore.alpha = 1f
            binding.tvSort.alpha = 1f
        } else {
            binding.tvRestore.isClickable = false
            binding.tvSort.isClickable = false
            binding.tvRestore.alpha = 0.5f
            binding.tvSort.alpha = 0.5f
        }
    }

    /**
     * Supplies the layout that the binding base class inflates for this screen.
     */
    override fun getLayoutId(): Int
        = R.layout.cleanupx_activity_recycled
}
