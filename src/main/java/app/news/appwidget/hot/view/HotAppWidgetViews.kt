/*
 * Fills the hot-search widget's RemoteViews with the current date, weekday and time. It shows the
 * hot title, or a prefix plus the subtitle when the title is empty, and wires every click target.
 * Tapping the search text opens the input screen. The search button opens a web page for the
 * title, or the hot news list when there is no title. The refresh text sends a broadcast to
 * HotWidgetProvider. List rows come from HotListService and share one click template.
 */
package app.news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.files.util.AppContext
import app.news.feature.hotnews.R
import app.news.feature.hotnews.feed.NewsImageItem
import app.text.helpers.cipher.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import guard.text.TextCipher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import news.webview.WebNewsActivity

class HotAppWidgetViews : RemoteViews(
    AppContext.context.packageName,
    R.layout.news_layout_hot_appwidget
) {
    companion object {
        // 与 Calendar.DAY_OF_WEEK 对应，周日为第一项
        @JvmField
        val WEEK_DAYS = listOf<String>(
            "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
        )

        init {
            TextCipher.reveal(byteArrayOf(), 146)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val simpleDateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 236), Locale.getDefault())
        val simpleTimeFormat = SimpleDateFormat(TextCipher.reveal(byteArrayOf(), 224), Locale.getDefault())
        this.setTextViewText(R.id.hot_date_tv, simpleDateFormat.format(calendar.time))
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so index dayOfWeek - 1 maps Sunday to 0 and
        // Saturday to 6.
        this.setTextViewText(R.id.hot_week_tv, WEEK_DAYS[dayOfWeek - 1])
        this.setTextViewText(R.id.hot_time_tv, simpleTimeFormat.format(calendar.time))
        val data = HotWidgetProvider.getWidgetState()
        // An empty title falls back to a fixed prefix followed by the subtitle, and the same
        // emptiness test picks the search button's target below.
        val tab = if (data.title.length > 0) data.title else TextCipher.reveal(byteArrayOf(), 205) + data.subtitle
        this.setTextViewText(R.id.hot_search_tv, tab)
        // Request codes 0 to 3 are all different. HotNewsActivity is targeted twice, with codes 1
        // and 3, so FLAG_UPDATE_CURRENT cannot overwrite one of those PendingIntents with the
        // other's extras.
        this.setOnClickPendingIntent(
            R.id.hot_search_tv,
            PendingIntent.getActivity(
                AppContext.context,
                0,
                Intent(AppContext.context, HotInputActivity::class.java).apply {
                    putExtra(TextCipher.reveal(byteArrayOf(), 232), data.title)
                }, PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        // With a title, the web page gets the raw title, an encoded keyword from
        // NewsImageItem.encodeKeyword and the constant 2. Without one, the hot news screen gets
        // the subtitle.
        val searchIntent = if (data.title.length > 0) {
            Intent(AppContext.context, WebNewsActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 150), data.title)
                putExtra(StringDecoder.decode(byteArrayOf(), 39), NewsImageItem.encodeKeyword(data.title))
                putExtra(StringDecoder.decode(byteArrayOf(), 207), 2)
            }
        } else {
            Intent(AppContext.context, HotNewsActivity::class.java).apply {
                putExtra(TextCipher.reveal(byteArrayOf(), 39), data.subtitle)
            }
        }
        this.setOnClickPendingIntent(
            R.id.hot_search_btn,
            PendingIntent.getActivity(
                AppContext.context,
                1,
                searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        this.setOnClickPendingIntent(
            R.id.hot_refresh_tv,
            PendingIntent.getBroadcast(
                AppContext.context,
                2,
                Intent(AppContext.context, HotWidgetProvider::class.java).apply {
                    // This is an explicit broadcast to HotWidgetProvider that carries a fixed
                    // action string.
                    action = TextCipher.reveal(byteArrayOf(), 124)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        this.setRemoteAdapter(
            R.id.hot_list,
            Intent(AppContext.context, HotListService::class.java).apply {
                // filterEquals ignores extras. Putting the intent's own URI form into its data
                // makes its contents count when the system matches adapter intents.
                this.data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
            }
        )
        this.setPendingIntentTemplate(
            R.id.hot_list,
            PendingIntent.getActivity(
                AppContext.context,
                3,
                Intent(AppContext.context, HotNewsActivity::class.java).apply {
                    // Each row's fill-in intent is merged into this template, and the extra
                    // carries the list view's id.
                    putExtra(StringDecoder.decode(byteArrayOf(), 46), R.id.hot_list)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
