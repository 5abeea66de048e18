/*
 * Builds a menu entry whose enabled check reads a delay stage from a cached ad refresh provider.
 * When a stage is found, the check rewrites the item's detail with a highlighted label built from
 * that stage minus one. `createDao` supplies the item, and `createDataSource` returns null, so no
 * section of actions is attached.
 */
package app.news.popup

import android.graphics.Color
import app.base.strings.format.StringFormatHelper
import app.base.text.decode.TextDecoder
import app.ads.guard.CacheManager
import app.ads.refresh.AdRefreshProvider
import app.news.feature.core.config.CacheKeys
import app.dao.impl.MenuItem2
import app.dao.impl.MenuSection
import app.dispatch.handlers.BaseCacheFragment
import app.news.feature.core.res.Drawables
import codec.strings.StringCodec

class HighlightTextItem : BaseCacheFragment() {
    override suspend fun isEnabledAsync(cache: Any?): Boolean {
        //获取流程进行到第几步
        val StageCount = (CacheManager.instance.findEntry(CacheKeys.PACKAGE_NAME) as? AdRefreshProvider)?.delayStage
        // If the cache has no entry, or the entry is not an `AdRefreshProvider`, the safe cast
        // gives null and the detail stays as `createDao` left it.
        if (StageCount != null) {
            // The builder starts with the stage minus one. For example, stage 3 puts 2 into the
            // label.
            val spannedLabel = StringFormatHelper.appendDecoded(byteArrayOf(), 27, StringBuilder().append(StageCount - 1))
            val dao = this.dao
            // The label is passed twice, once inside the full text and once alone, so
            // `setHighlightText` receives both the whole string and the part to mark with the
            // parsed colour.
            dao.detail = setHighlightText(
                ((TextDecoder.decode(byteArrayOf(), 38) + spannedLabel) + ""), Color.parseColor(StringCodec.decode(byteArrayOf(), 241)),
                spannedLabel
            )
        }
        // The result is true whether or not a stage was found, so this check never disables the
        // entry.
        return true
    }
    override fun createDao() = MenuItem2(
        9,
        StringCodec.decode(byteArrayOf(), 48),
        "",
        "",
        StringCodec.decode(byteArrayOf(), 43),
        TextDecoder.decode(byteArrayOf(), 17),
        StringCodec.decode(byteArrayOf(), 89),
        "",
        "",
        false
    ).also {
        it.state = 25
    }

    override fun getIconResId(): Int = Drawables.img_pop_phone_screen
    override fun createDataSource(): MenuSection? {
        return null
    }
}
