/*
 * ViewModel that mirrors the pager's current page into LiveData once the tabs are ready.
 */
package core.app.home.main

import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.ui.binding.base.BaseViewModel
import com.google.android.material.tabs.TabLayout

/** State of the main screen: which tab page is showing once the tabs are ready. */
class MainViewModel : BaseViewModel() {

    val selectedPage = MutableLiveData<Int>()

    /**
     * Seeds the value with the current item, so observers get a value before any swipe. Both
     * assignments set value directly, so call this on the main thread; every call adds one more
     * page listener.
     */
    fun onTabsReady(host: Any, viewPager: ViewPager, tabLayout: TabLayout) {
        selectedPage.value = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPage.value = position
            }
        })
    }
}
