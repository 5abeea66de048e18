/*
 * Hosts a two-tab screen whose ViewPager shows an AppSizeFragment and an AppInstallTimeFragment,
 * with a search field, a search close button and an uninstall button. onCreate must run before
 * anything else: it inflates the layout, assigns the lateinit views it finds and the
 * SelectionViewModel, and hands the activity to observer and listener objects. It also builds each
 * tab's custom view. The companion's static functions take the activity as an argument to read its
 * views and view model, redraw one tab, and show a two-radio-button popup under a tab, with the
 * buttons pre-checked from the view model's selection map. Touches outside a focused EditText hide
 * the keyboard, and each resume logs the result of an app-ops check.
 */
package app.manager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.cleanup.common.util.ResourceHelper
import app.cleanup.module.appmanager.R
import app.cleanup.module.appmanager.log.Logger
import app.cleanup.appmanager.MenuPagerAdapter
import app.cleanup.module.appmanager.ui.main.AdListener
import app.manager.appsize.AppInstallTimeFragment
import app.manager.appsize.AppSizeFragment
import app.manager.appsize.BooleanObserver
import app.manager.appsize.DismissHandler
import app.manager.appsize.FinishClickListener
import app.manager.appsize.FocusToggleListener
import app.manager.appsize.MapChangeObserver
import app.manager.appsize.RadioCheckListener
import app.manager.appsize.SearchCollapseClickListener
import app.manager.appsize.SearchTabClickListener
import app.manager.appsize.SearchTextObserver
import app.manager.appsize.TabSelectionListener
import app.selection.SelectionViewModel
import app.guard.reflect.Reflector
import app.guard.strings.StringGuard
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import support.cipher.TextCipher

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity(){
    /**
     * Filled in onCreate with the two pager pages, so page index 0 and 1 match tab index 0 and 1.
     */
    var fragments: ArrayList<Fragment>? = null
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    var pagerAdapter: MenuPagerAdapter? = null
    /**
     * The lateinit fields below are assigned in onCreate, so reading them earlier, including
     * through the companion getters, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SelectionViewModel
    lateinit var toolbar: Toolbar
    lateinit var searchInput: EditText
    var popupWindow: PopupWindow? = null
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var unInstallButton: LinearLayout
    lateinit var unInstallSizeText: TextView
    lateinit var titleLayout: LinearLayout
    lateinit var middleText: LinearLayout
    /**
     * onCreate does not assign this, so it must be set before showPopup takes the branch that
     * anchors the popup here.
     */
    lateinit var popupAnchor: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView
    lateinit var firstTab: TabLayout.TabView


    /**
     * A null token does nothing. Otherwise the soft keyboard attached to that window is asked to
     * hide.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val manager: InputMethodManager = getSystemService(TextCipher.decode(byteArrayOf(), 192)) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    /**
     * Keyboard hiding happens only on ACTION_DOWN and only when the focused view is an EditText.
     * The event is always passed on to super afterwards, so normal touch handling is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                // getLocationInWindow fills this pair with the view's left and top in window
                // coordinates, the same frame the activity-level touch coordinates use.
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + v.height
                val right = left + v.width
                // The bounds test is strict, so a touch exactly on an edge counts as outside. For
                // example, an EditText at left 40, top 100, 200 wide and 50 high spans 40 to 240
                // and 100 to 150, so a touch at (250, 120) hides the keyboard.
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    hideKeyboard(v.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout has to be set before any findViewById below, or every lookup would return
        // null and the casts would fail.
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window = window
        val windowView = Reflector.invokeForView(byteArrayOf(), 14, window, 0)
        Reflector.invokeWithInt(byteArrayOf(), 145, windowView, 1280)

        // Display cutout modes exist only from API 28. The attributes are copied, changed and
        // assigned back because the window applies changes only when its attributes are set.
        if (Build.VERSION.SDK_INT  >= 28) {
            val attrib =  window.attributes
            attrib.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
             window.attributes = attrib
        }


        titleLayout = findViewById<View>(R.id.title_layout) as LinearLayout
        toolbar = findViewById(R.id.header_toolbar) as Toolbar
        //viewpager viewpager
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        //tabs
        tabLayout = findViewById<TabLayout>(R.id.tabs)
        searchInput = findViewById(R.id.search) as EditText
        //开启搜索
        searchButton = findViewById(R.id.search_button) as ImageView
        //关闭搜索
        searchCloseButton = findViewById(R.id.search_close_button) as ImageView
        //标题view
        middleText= findViewById(R.id.middle_text) as LinearLayout

        //卸载按钮
        val unInstallLayout = findViewById<View>(R.id.unInstall_btn) as LinearLayout
        //卸载按钮文字
        unInstallSizeText = findViewById(R.id.unInstall_btn_size) as TextView
        // This resolves the same unInstall_btn view as the layout looked up just above. The !!
        // throws at once if the id is missing from the layout.
        unInstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // The view model is scoped to this activity, so every fragment or helper that asks this
        // activity for it shares one instance. The three observers stop receiving updates when the
        // activity is destroyed.
        viewModel = ViewModelProvider(this).get(SelectionViewModel::class.java)
        viewModel.queryText.observe(this, SearchTextObserver(this))
        viewModel.selectionState.observe(this, MapChangeObserver.instance)
        viewModel.enabledState.observe(this, BooleanObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)

        toolbar.navigationIcon = ResourceHelper.getResources().getDrawable(R.drawable.app_manager_back, null)
        toolbar.setNavigationOnClickListener(FinishClickListener(this))

        toolbar.setTitleTextColor(Color.parseColor(TextCipher.decode(byteArrayOf(), 61)))
        toolbar.title = TextCipher.decode(byteArrayOf(), 187)

        // Each listener gets the activity itself, which is how the companion getters below become
        // reachable from them.
        searchInput.onFocusChangeListener = FocusToggleListener(this)
        searchCloseButton.setOnClickListener(SearchCollapseClickListener(this))
        searchInput.addTextChangedListener(AdListener(this))
        unInstallButton.setOnClickListener(SearchTabClickListener(this))

        //添加标签
        val titles =  arrayListOf(StringGuard.decode(byteArrayOf(), 153), StringGuard.decode(byteArrayOf(), 14), StringGuard.decode(byteArrayOf(), 153))
        // Three titles are built and the first is dropped, so exactly two tabs are added, matching
        // the two fragments.
        titles.removeAt(0)
        for (i in titles.indices) {
            tabLayout?.addTab(tabLayout!!.newTab().setText(titles[i]))
        }

        // Each tab's default look is replaced by an inflated item with its title and a popup
        // indicator drawable. updateTab later rebuilds the same item for one tab.
        for (i in titles.indices) {
            val view: View = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val titleText: TextView = view.findViewById<View>(R.id.tv) as TextView
            val checkbox: ImageView = view.findViewById<View>(R.id.popup_item_checkbox) as ImageView
            titleText.text = titles[i]
            checkbox.background = resources.getDrawable(R.drawable.app_manager_pop_up)
            tabLayout?.getTabAt(i)?.customView = view
        }

        // The !! on each view throws if either tab is missing. Both views are kept as popup
        // anchors, and the first one's width sets the popup width.
        val tabTwo = tabLayout?.getTabAt(0)
        val tabThree = tabLayout?.getTabAt(1)
        firstTab = tabTwo?.view!!
        secondTab = tabThree?.view!!

        fragments = ArrayList()
        fragments!!.add(AppSizeFragment())
        fragments!!.add(AppInstallTimeFragment())


        //安装适配器
        pagerAdapter = MenuPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // With only two pages, a limit of 3 keeps both fragments alive while the user switches
        // tabs.
        viewPager?.offscreenPageLimit = 3
        // Swipes on the pager move the tab indicator through this listener. Tab taps are routed
        // through TabSelectionListener with the activity.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))

    }



    override fun onResume() {
        super.onResume()
        val tag: String = TextCipher.decode(byteArrayOf(), 120)
        val message = StringBuilder().append(TextCipher.decode(byteArrayOf(), 162))
        val appOpsManager = getSystemService(StringGuard.decode(byteArrayOf(), 149)) as AppOpsManager
        // checkOpNoThrow returns a mode for this app's own uid and package instead of throwing.
        var mode = appOpsManager.checkOpNoThrow(TextCipher.decode(byteArrayOf(), 172), Process.myUid(), packageName)
        val granted: Boolean
        // MODE_DEFAULT leaves the decision to the ordinary permission check, so the result falls
        // back to checkCallingOrSelfPermission.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = checkCallingOrSelfPermission(TextCipher.decode(byteArrayOf(), 194)) == PackageManager.PERMISSION_GRANTED
        } else {
            // Any other mode counts as granted only when it is MODE_ALLOWED. For example,
            // MODE_IGNORED or MODE_ERRORED yields false.
            granted = mode == AppOpsManager.MODE_ALLOWED
        }
        // The result is only logged here, as the prefix followed by true or false. Nothing else in
        // this method acts on it.
        Logger.log(tag, message.append(granted).toString())
    }




    companion object {
        const val defaultTab = 0

        /**
         * Rebuilds the custom view of one tab with a new indicator drawable. The title list is
         * built the same way as in onCreate and its first entry is dropped, so tab must be 0 or 1,
         * or titles[tab] throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun updateTab(activity: AppManagerActivity, bgRes: Int, tab: Int) {
            val titles = arrayListOf(StringGuard.decode(byteArrayOf(), 231), StringGuard.decode(byteArrayOf(), 16), TextCipher.decode(byteArrayOf(), 217))
            titles.removeAt(0)
            val view: View = LayoutInflater.from(activity).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val titleText: TextView = view.findViewById<View>(R.id.tv) as TextView
            val checkbox: ImageView = view.findViewById<View>(R.id.popup_item_checkbox) as ImageView

            checkbox.background = activity.resources.getDrawable(bgRes);
            titleText.text = titles[tab]
            // If the tab index has no tab, both safe calls do nothing. Otherwise the old custom
            // view is cleared before the new one is set.
            activity.tabLayout?.getTabAt(tab)?.customView = null
            activity.tabLayout?.getTabAt(tab)?.customView = view
        }

        @JvmStatic
        fun getMiddleText(activity: AppManagerActivity): LinearLayout {
            return activity.middleText
        }

        @JvmStatic
        fun getSearchCloseButton(activity:AppManagerActivity): ImageView {
            return activity.searchCloseButton
        }

        @JvmStatic
        fun getViewModel(activity: AppManagerActivity):SelectionViewModel {
            return activity.viewModel

        }
        @JvmStatic
        fun getSearchInput(activity: AppManagerActivity):EditText {
            return activity.searchInput
        }

        @JvmStatic
        fun getSearchButton(activity: AppManagerActivity):ImageView {
            return activity.searchButton
        }

        @JvmStatic
        fun getUnInstallSizeText(activity: AppManagerActivity): TextView {
            return activity.unInstallSizeText
        }

        /**
         * Each call builds a new PopupWindow and overwrites activity.popupWindow. The type string
         * is matched three times: to choose the layout, to choose which selection keys pre-check
         * the radio buttons, and to choose the anchor.
         */
        @JvmStatic
        fun showPopup(activity: AppManagerActivity, type: String) {
            val inflater = LayoutInflater.from(activity)
            val layout = when (type) {
                TextCipher.decode(byteArrayOf(), 114) -> R.layout.cleanup_app_manager_popup_window_use_frequency
                StringGuard.decode(byteArrayOf(), 56) -> R.layout.cleanup_app_manager_popup_window_app_size
                else -> R.layout.cleanup_app_manager_popup_window_install_time
            }
            val mview = inflater.inflate(layout, null)
            val btnOne = mview.findViewById<View>(R.id.btnOne) as RadioButton
            val btnTwo = mview.findViewById<View>(R.id.btnTwo) as RadioButton

            // Key pairs (1, 2), (3, 4) and (5, 6) of selectionState feed btnOne and btnTwo. A
            // button is checked only when its value is exactly true, so a null map, a missing key
            // or false leaves it unchecked.
            when (type) {
                StringGuard.decode(byteArrayOf(), 127) -> {
                    val s1 = activity.viewModel.selectionState.value?.get(1)
                    if (s1==true) btnOne.isChecked = true

                    val s2 = activity.viewModel.selectionState.value?.get(2)
                    if (s2==true) btnTwo.isChecked = true
                }
                TextCipher.decode(byteArrayOf(), 64) -> {
                    val s1 = activity.viewModel.selectionState.value?.get(3)
                    if (s1==true) btnOne.isChecked = true

                    val s2 = activity.viewModel.selectionState.value?.get(4)
                    if (s2==true) btnTwo.isChecked = true
                }
                else -> {
                    val s1 = activity.viewModel.selectionState.value?.get(5)
                    if (s1==true) btnOne.isChecked = true

                    val s2 = activity.viewModel.selectionState.value?.get(6)
                    if (s2==true) btnTwo.isChecked = true
                }
            }

            val popupList = mview.findViewById<View>(R.id.popupList) as RadioGroup
            // The size is in pixels: the first tab's width plus 100, by 200 high. A 300 px wide
            // first tab gives a 400 by 200 popup.
            activity.popupWindow = PopupWindow(mview, (activity.firstTab.width + 100), 200)
            activity.popupWindow!!.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_pop_window))
            // The background drawable is set together with outside touchability. On older platform
            // versions, PopupWindow closes on an outside touch only when it has a background.
            activity.popupWindow!!.isOutsideTouchable = true
            // A type that matches none of the three anchors leaves the popup built but never
            // shown. The listeners below are still attached to it.
            when (type) {
                StringGuard.decode(byteArrayOf(), 162) -> activity.popupWindow?.showAsDropDown(activity.secondTab, 0, 0)
                TextCipher.decode(byteArrayOf(), 205) -> activity.popupWindow!!.showAsDropDown(activity.popupAnchor, 0, 0)
                TextCipher.decode(byteArrayOf(), 122) -> activity.popupWindow!!.showAsDropDown(activity.firstTab, 0, 0)
            }
            // Both listeners get the same type, so the radio check handling and the dismiss
            // handling can tell which popup they belong to.
            popupList.setOnCheckedChangeListener(RadioCheckListener(activity, type))
            activity.popupWindow?.setOnDismissListener(DismissHandler(activity, type))


        }
    }
}
