package core.tabs.kit.ui.bottom.config

import androidx.fragment.app.Fragment
import app.tabs.ui.item.TabItem
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable

/**
 * A bottom tab of the main screen. Its page is the fragment behind [pageRoute];
 * while that page is not in the app, the tab shows an empty [TabPlaceholderFragment].
 */
abstract class TabConfig : TabItem() {

    /** Shown title; set from the remote tab settings or [getDefaultTitle]. */
    var title: String
        get() = label
        set(value) {
            label = value
        }

    open val pageRoute: String? = null

    override val titleRes: Int
        get() = 0

    abstract fun getDefaultTitle(): String

    open fun isDarkBackground(): Boolean = false

    open fun onSelected() {
        reportSelected()
    }

    override fun getFragment(): Fragment {
        val route = pageRoute ?: return TabPlaceholderFragment()
        val page = try {
            ARouter.getInstance().build(route).navigation()
        } catch (e: RuntimeException) {
            null
        }
        return page as? Fragment ?: TabPlaceholderFragment()
    }

    override fun createFragment(): Observable<Fragment> = Observable.fromCallable { getFragment() }
}
