package app.ads.cpu.feed

import app.feed.click.NewsAdDelegate
import app.feed.click.NewsDelegate
import app.feed.click.NewsImage3Delegate
import com.app.ads.cpu.news.click.NewsImageDelegate
import app.feed.click.NewsVideoDelegate
import app.tabs.fragment.model.TabItem
import kotlin.reflect.KClass

/**
 * TypeResolver determines which BaseFeedAdapter to use for each TabItem position.
 *
 * Logic:
 * - Type 3: NewsVideoDelegate
 * - Type 4: NewsAdDelegate
 * - Otherwise:
 *   - 3+ tags: NewsImage3Delegate
 *   - 1+ tag: NewsImageDelegate
 *   - 0 tags: NewsDelegate
 */
object TypeResolver: kotlin.Function2<Int, TabItem, KClass<*>> {
    override operator fun invoke(position: Int, item: TabItem): KClass<*> {
        return when (item.type) {
            3 -> NewsVideoDelegate::class
            4 -> NewsAdDelegate::class
            else -> {
                val tagCount = item.tags?.size ?: 0
                when {
                    tagCount >= 3 -> NewsImage3Delegate::class
                    tagCount > 0 -> NewsImageDelegate::class
                    else -> NewsDelegate::class
                }
            }
        }
    }
}
