/*
 * Checks the sort popup of ExpandableTabView. Choosing an option through ItemClickHandler makes it
 * the only enabled Setting, runs its action, shows its label and leaves the popup closed. Once
 * laid out, the list shows the check mark only on the enabled row. setUp puts a BaseAppComponent
 * into AppComponentHolder before any view is built.
 */
package app.cleanup.ui

import android.app.Application
import android.view.View
import app.base.component.AppComponentHolder
import app.base.component.BaseAppComponent
import app.cleanup.res.R
import app.mine.model.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SortPopupWindowTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = BaseAppComponent(app)
    }

    @Test
    fun choosingASortOptionChecksOnlyItAndRunsIt() {
        val tab = ExpandableTabView(app)
        // Each Setting's action writes its own number into chosen, so the value shows which action
        // ran.
        var chosen = 0
        val byName = Setting("name", true) { chosen = 1 }
        val bySize = Setting("size", false) { chosen = 2 }
        tab.setupWithTabLayout(ExpandableTabView.TabItem("sort", listOf(byName, bySize)))
        val popup = tab.popupWindow!!

        // Clicks position 1, the size option, while name is the enabled one, so the handler must
        // move the check from one Setting to the other.
        ItemClickHandler(popup).onItemClick(View(app), 1, bySize)

        assertEquals("size", popup.label)
        assertTrue(bySize.enabled)
        assertFalse(byName.enabled)
        assertEquals(2, chosen)
        assertFalse(popup.isShowing)
    }

    @Test
    fun onlyTheCheckedOptionShowsItsMark() {
        val tab = ExpandableTabView(app)
        tab.setupWithTabLayout(
            ExpandableTabView.TabItem("sort", listOf(Setting("name", true) {}, Setting("size", false) {}))
        )
        val list = tab.popupWindow!!.recyclerView!!
        // A RecyclerView creates its rows only when measured and laid out, so a fixed 400x800 pass
        // runs before its children are read.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 400, 800)

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.icon_view).visibility)
        // INVISIBLE rather than GONE keeps the mark's space in the unchecked row.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById<View>(R.id.icon_view).visibility)
    }
}
