package com.tz.gg.zz.citypicker.ui

import android.content.Intent
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.city.adapter.CityListAdapter
import app.city.adapter.CityListAdapter2
import app.city.model.CityPickerStyle
import app.city.model.City
import app.resources.CityPickerConfig
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    private lateinit var page: CityPickerActivity

    private fun startPicker(): Throwable? {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CityPickerActivity::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent)
        page = controller.get()
        return runCatching { controller.setup() }.exceptionOrNull()
    }

    @After
    fun leaveEventBus() {
        EventBus.getDefault().unregister(page)
    }

    @Test
    fun thePickerStylesItsSearchBarAndOpensItsCityStoreThenStopsAtItsHiddenFirstQuery() {
        val stop = startPicker()

        // the first query (all cities) is a hidden string: SQLite rejects the opaque token
        assertTrue(stop is SQLiteException)
        assertEquals(18 * page.resources.displayMetrics.density, page.searchEditText.textSize, 0.01f)
        assertTrue(EventBus.getDefault().isRegistered(page))
        assertTrue(page.getDatabasePath(page.cityDao.databaseName).exists())
    }

    @Test
    fun theSideBarAndGroupLettersTakeAnOpaqueColour() {
        startPicker()
        assertEquals(0xFF, Color.alpha(page.config.navBarHeight))
    }

    @Test
    fun theSearchBoxShowsItsClearButtonOnlyWhileItHasTextAndTheButtonClearsIt() {
        startPicker()

        page.searchEditText.setText("an")
        assertEquals(View.VISIBLE, page.clearButton.visibility)
        page.clearButton.performClick()
        assertEquals("", page.searchEditText.text.toString())
        assertEquals(View.INVISIBLE, page.clearButton.visibility)
    }

    @Test
    fun theListShowsTheHeaderAboveItsCitiesALetterOncePerGroupAndTheSideBarJumpsToALettersFirstCity() {
        startPicker()
        // what the page does with the cities its (hidden) queries would read
        val cities = listOf("A", "A", "B", "C", "C", "C", "C").mapIndexed { i, letter ->
            City().apply { name = "$letter$i"; this.letter = letter }
        }
        val header = View(page)
        page.allCities = cities
        page.letterIndexMap = HashMap()
        page.cityListAdapter = CityListAdapter(page, Color.RED)
        page.recyclerView.setLayoutManager(LinearLayoutManager(page))
        page.recyclerView.setAdapter(page.cityListAdapter)
        page.recyclerView.adapter.headerViews.put(page.recyclerView.adapter.headerCount + 10000, header)
        page.cityListAdapter.setItems(cities)
        layOut()

        val list = page.recyclerView.recyclerView
        assertSame(header, list.findViewHolderForAdapterPosition(0)!!.itemView)
        fun letterOf(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<TextView>(CityPickerConfig.c_item_py_tv)
        assertEquals("A", letterOf(1).text.toString())
        assertEquals(View.GONE, letterOf(2).visibility)
        assertEquals(View.VISIBLE, letterOf(3).visibility)

        page.onSelectIndexItem("B")
        layOut()
        assertEquals(2, page.letterIndexMap["B"])
        assertEquals(3, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun aBlankSearchLeavesTheSearchListEmpty() {
        startPicker()
        val adapter = CityListAdapter2(page, listOf(City()), page.cityDao)
        var done = false

        adapter.filter.filter("  ") { done = true }
        repeat(100) {
            if (!done) {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper()
            }
        }

        assertTrue(done)
        assertEquals(0, adapter.count)
    }

    @Test
    fun aParcelledPickerStyleLeavesWhatFollowsItInTheParcel() {
        startPicker()
        val parcel = Parcel.obtain()
        CityPickerStyle(page).writeToParcel(parcel, 0)
        parcel.writeString("next")
        parcel.setDataPosition(0)

        assertEquals(12, CityPickerStyle.CREATOR.createFromParcel(parcel).paddingDp)
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }

    private fun layOut() {
        val exactly = View.MeasureSpec.EXACTLY
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, exactly), View.MeasureSpec.makeMeasureSpec(200, exactly))
        page.recyclerView.layout(0, 0, 480, 200)
    }
}
