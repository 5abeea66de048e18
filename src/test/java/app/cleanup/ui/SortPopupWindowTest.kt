package app.cleanup.ui

import android.app.Application
import android.view.View
import app.base.component.AppComponentHolder
import app.base.component.BaseAppComponent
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
        var chosen = 0
        val byName = Setting("name", true) { chosen = 1 }
        val bySize = Setting("size", false) { chosen = 2 }
        tab.setupWithTabLayout(ExpandableTabView.TabItem("sort", listOf(byName, bySize)))
        val popup = tab.popupWindow!!

        ItemClickHandler(popup).onItemClick(View(app), 1, bySize)

        assertEquals("size", popup.label)
        assertTrue(bySize.enabled)
        assertFalse(byName.enabled)
        assertEquals(2, chosen)
        assertFalse(popup.isShowing)
    }
}
