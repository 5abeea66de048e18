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
import com.feed.adapter.CleanAdapter
import com.feed.adapter.ClassLinkerAdapter
import com.feed.adapter.FeedLinker
import com.feed.adapter.JavaClassLinker
import com.feed.adapter.PhraseViewModel
import org.widget.recycler.CleanupWorker
import org.widget.recycler.base.adapter.FeedTypeAdapter

fun createStrategy(): ViewFactory {
    return when ((0..2).random()) {
        1 -> PicAdHolder()
        2 -> VideoAdHolder()
        else -> ImageTextAdViewHolder()
    }
}

fun setupTabs(activity: FragmentActivity, adapter: CleanAdapter, tabLifecycle: TabLifecycle) {
    val pool = AppHolder(tabLifecycle, activity)
    adapter.register(DpKeyPair::class, NewsContainerDelegate(activity, pool))
}

fun setupDelegates(activity: FragmentActivity, adapter: CleanAdapter, channelId: String) {
    adapter.setClazz(TabItem::class.java)
    val classLinker = JavaClassLinker(ClassLinkerAdapter(TypeResolver))
    
    val delegates = arrayOf(
        NewsImageDelegate(channelId),
        NewsImage3Delegate(channelId),
        NewsVideoDelegate(channelId),
        NewsAdDelegate(channelId),
        NewsDelegate(channelId)
    )
    val feedLinker = FeedLinker(classLinker, delegates)
    
    // One type per delegate; the linker picks the delegate for each item
    for (d in delegates) {
        val type = PhraseViewModel(TabItem::class.java, d, feedLinker)
        (adapter as FeedTypeAdapter).types.addType(type)
        type.delegate.adapter = adapter
    }
}

/**
 * Promote the first item of type 1 to the first position of the list.
 */
fun promoteTypeOne(items: List<TabItem>): List<TabItem> {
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
    
    if (firstOneItem != null && firstOneIndex > 0) {
        list[firstOneIndex] = list[0]
        list[0] = firstOneItem
    }
    return list
}

fun createItemDecoration(): ViewFactory {
    val topPadding = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    val endPadding = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    return CleanupWorker(Rect(endPadding, topPadding, endPadding, topPadding))
}
