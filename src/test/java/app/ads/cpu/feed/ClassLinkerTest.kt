/*
 * Covers two feed helpers. setupDelegates registers the news item class on a MultiTypeAdapter with
 * several delegates and picks one per item. promoteTypeOne reorders a list. The first test reads
 * each item's chosen delegate back through the adapter's type registry. The last test inflates and
 * binds a plain news row to check that the item's text reaches the row's views.
 */
package app.ads.cpu.feed

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.tnandroidpgl.fxhctsfun.R
import app.core.module.news.feed.click.NewsImageItem
import app.feed.click.NewsAdDelegate
import app.feed.click.NewsDelegate
import app.feed.click.NewsImage3Delegate
import app.feed.click.NewsVideoDelegate
import app.tabs.fragment.model.TabItem
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassLinkerTest {

    /**
     * Builds a TabItem with the given type and a tag list of the given length. Only the number of
     * tags matters here, not their text.
     */
    private fun item(type: Int = 0, tags: Int = 0) = TabItem().apply {
        this.type = type
        this.tags = MutableList(tags) { "t$it" }
    }

    @Test
    fun setupDelegatesPicksTheDelegateByTypeAndTagCount() {
        // The activity is only built, not set up, and that is enough for registering delegates.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val adapter = MultiTypeAdapter()
        setupDelegates(activity, adapter, "channel")
        // Expected choices: type 3 gets the video delegate and type 4 the ad delegate. Among type
        // 0 items, three tags give the three-image row, one tag the single-image row and no tags
        // the plain row.
        adapter.items = listOf(item(type = 3), item(type = 4), item(tags = 3), item(tags = 1), item())

        val picked = (0 until adapter.itemCount).map {
            // getItemViewType gives the index under which the type was registered, and looking
            // that index up in types yields the delegate chosen for the item.
            adapter.types.getType<Any>(adapter.getItemViewType(it)).delegate.javaClass
        }
        assertEquals(
            listOf(
                NewsVideoDelegate::class.java, NewsAdDelegate::class.java, NewsImage3Delegate::class.java,
                NewsImageItem::class.java, NewsDelegate::class.java
            ),
            picked
        )
        // Each delegate is given the adapter it was registered on. The check is made on the first
        // registered type.
        assertSame(adapter, adapter.types.getType<Any>(0).delegate.adapter)
    }

    @Test
    fun promoteTypeOneSwapsTheFirstTypeOneItemToTheFront() {
        val a = item(); val b = item(type = 1); val c = item(type = 1)
        // b is the first type-one item, so it swaps places with the head a, and c keeps its
        // position. A list without a type-one item comes back in its original order.
        assertEquals(listOf(b, a, c), promoteTypeOne(listOf(a, b, c)))
        val d = item(); val e = item(type = 2)
        assertEquals(listOf(d, e), promoteTypeOne(listOf(d, e)))
    }

    @Test
    fun aNewsRowIsBoundThroughItsLayoutsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        setupDelegates(activity, adapter, "channel")
        adapter.items = listOf(item().apply { title = "Headline"; url = "Source"; subtitle = "Sub" })
        // The RecyclerView with a layout manager gives createViewHolder a real list parent to
        // inflate the row against.
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)

        assertEquals("Headline", holder.itemView.findViewById<TextView>(R.id.news_item_title).text.toString())
        // The url field is shown in the row's url view. The subtitle is set but not checked.
        assertEquals("Source", holder.itemView.findViewById<TextView>(R.id.news_item_url).text.toString())
    }
}
