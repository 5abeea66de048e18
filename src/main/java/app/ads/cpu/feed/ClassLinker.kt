package app.ads.cpu.feed

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.dp.model.DpKeyPair
import app.feed.click.NewsAdDelegate
import app.feed.click.NewsContainerDelegate
import app.feed.click.NewsDelegate
import app.feed.click.NewsImage3Delegate
import com.app.ads.cpu.news.click.NewsImageDelegate
import app.feed.click.NewsVideoDelegate
import app.news.ad.media.ImageTextAdViewHolder
import app.news.ad.media.PicAdHolder
import app.news.ad.media.VideoAdHolder
import app.ad.sdk.core.session.view.ViewFactory
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.TabLifecycle
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewDelegate
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.media.model2.Sink
import org.widget.recycler.CleanupWorker
import kotlin.reflect.KClass

/**
 * Returns a new holder on every call, with the kind picked at random so consecutive calls may
 * differ.
 */
fun createStrategy(): ViewFactory {
    // The range 0..2 is inclusive, so the three outcomes are equally likely; 0 falls to the else
    // branch.
    return when ((0..2).random()) {
        1 -> PicAdHolder()
        2 -> VideoAdHolder()
        else -> ImageTextAdViewHolder()
    }
}

fun setupTabs(activity: FragmentActivity, adapter: MultiTypeAdapter, tabLifecycle: TabLifecycle?) {
    // A new AppHolder is built on each call, tied to the given tab lifecycle, which may be null.
    val pool = AppHolder(tabLifecycle, activity)
    // Items of type DpKeyPair are drawn by the container delegate, which receives the holder as
    // its result sink.
    adapter.register(DpKeyPair::class, NewsContainerDelegate(activity, pool as Sink<AdResult<AdRequest>>) as ItemViewDelegate<DpKeyPair, *>)
}

fun setupDelegates(activity: FragmentActivity, adapter: MultiTypeAdapter, channelId: String) {
    // All five delegates share one channelId; TypeResolver picks among them by item type and tag
    // count.
    val delegates = arrayOf(
        NewsImageDelegate(channelId),
        NewsImage3Delegate(channelId),
        NewsVideoDelegate(channelId),
        NewsAdDelegate(channelId),
        NewsDelegate(channelId)
    )
    // One type per delegate; the linker picks the delegate for each item
    adapter.register(TabItem::class).to(*delegates).withKotlinClassLinker { position, item -> TypeResolver(position, item) as KClass<out ItemViewDelegate<TabItem, *>> }
}

/**
 * Promote the first item of type 1 to the first position of the list.
 */
fun promoteTypeOne(items: List<TabItem>): List<TabItem> {
    // Works on a copy, so the caller's list is left unchanged; an empty input returns an empty
    // copy.
    val list = items.toMutableList()
    var firstOneIndex = 0
    var firstOneItem: TabItem? = null
    
    val count = list.size
    var i = 0
    while (i < count) {
        val item = list[i]
        if (item.type == 1) {
            firstOneItem = item
            break
        }
        i++
        firstOneIndex++
    }
    
    // The two items trade places rather than shifting the rest: types [2,5,1,1] become [1,5,2,1].
    if (firstOneItem != null && firstOneIndex > 0) {
        list[firstOneIndex] = list[0]
        list[0] = firstOneItem
    }
    return list
}

fun createItemDecoration(): ViewFactory {
    // Converts dp to pixels with rounding: at density 2.75, 5 dp gives 13.75 + 0.5 = 14 px and 10
    // dp gives 28 px.
    val topPadding = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    val endPadding = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    // Left and right take the 10 dp value, and top and bottom take the 5 dp value.
    return CleanupWorker(Rect(endPadding, topPadding, endPadding, topPadding))
}
