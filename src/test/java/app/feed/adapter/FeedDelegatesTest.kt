package app.feed.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.AdItem
import app.ads.tabs.PostModel
import app.ads.tabs.TabSection
import app.ads.tabs.ViewIds
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedDelegatesTest {

    private fun section(title: String, vararg images: String) = TabSection("news", PostModel().apply {
        this.title = title
        author = "Paper"
        tags = images.toList()
    })

    @Test
    fun multiImageItemsUseTheThreeImageRow() {
        assertEquals(NewsImageItem::class, ItemTypeResolver().resolveType(section("t", "a", "b", "c")))
    }

    @Test
    fun boundRowShowsTheItemAndReportsClicks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicked = mutableListOf<AdItem>()
        val adapter = MultiTypeAdapter()
        @Suppress("UNCHECKED_CAST")
        adapter.register(TabSection::class.java as Class<Any>, NewsImageItem(object : AdListener {
            override fun onItemClick(item: AdItem, view: View) {
                clicked += item
            }

            override fun onAdClick(item: AdItem, view: View) {}
        }))
        val item = section("Headline", "a", "b")
        adapter.items = listOf(item)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1000, 2000) })
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        ShadowLooper.idleMainLooper()

        val row = list.getChildAt(0)
        assertEquals("Headline", row.findViewById<TextView>(ViewIds.title).text.toString())
        assertEquals("Paper", row.findViewById<TextView>(ViewIds.from).text.toString())
        assertEquals(View.INVISIBLE, row.findViewById<View>(ViewIds.image3).visibility)
        row.performClick()
        assertEquals(listOf<AdItem>(item), clicked)
    }
}
