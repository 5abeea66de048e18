/*
 * Supplies the rows of a collection app widget showing a hot list. The service hands the launcher
 * a factory, which copies items and a status number from HotWidgetProvider's widget state on
 * creation and on each data refresh. Each row shows either a numbered entry whose click fill-in
 * intent carries the item key, or a placeholder whose text depends on the status.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.image.request.CacheKey
import app.widget.news.hot.WidgetIds
import app.news.appwidget.hot.view.HotItemRemoteViews
import app.tabs.fragment.model.TabItem
import app.text.codec.StringCodec
import text.cipher.StringCipher

class HotListService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return HotListViewsFactory(this)
    }

    class HotListViewsFactory(context: Context) : RemoteViewsFactory {
        /**
         * Written only in onCreate and onDataSetChanged and read in getViewAt; before either runs,
         * every row takes the blank placeholder.
         */
        private var items: List<TabItem>? = null
        private var status = 0

        companion object {
            init {
                // Runs the string decoder once when the class is loaded
                StringCodec.decode(byteArrayOf(), 10)
            }
        }

        override fun getCount(): Int {
            // The count is fixed at eight whatever was loaded, so positions past the list end get
            // a null from getOrNull and render as placeholders.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = items?.getOrNull(position)
            val data = item?.key
            CacheKey.instance.info(
                StringCipher.decrypt(byteArrayOf(), 4),
                StringCipher.decrypt(byteArrayOf(), 223) + item
            )
            val itemHotRemoteViews = HotItemRemoteViews()
            val layoutId = WidgetIds.item_hot_layout
            // A null list, a missing position or an empty key all lead to the placeholder branch.
            if (!data.isNullOrEmpty()) {
                itemHotRemoteViews.setViewVisibility(layoutId, View.VISIBLE)
                itemHotRemoteViews.setViewVisibility(WidgetIds.item_empty_tv, View.GONE)
                // The rank is one-based, so position 0 shows as 1, then a decoded separator, then
                // the key.
                itemHotRemoteViews.setTextViewText(WidgetIds.item_hot_text_tv, "${(position+1)}${StringCipher.decrypt(byteArrayOf(), 149)}$data")
                // Only the first row shows the keyword view.
                itemHotRemoteViews.setViewVisibility(WidgetIds.item_hot_keyword_tv, if(position == 0) View.VISIBLE else View.GONE)
                // 填充 Intent，用于接收 item 点击事件的数据
                val fillInIntent = Intent()
                // 往 Intent 中存入当前 item 点击所需的数据
                val extras = Bundle()
                extras.putString(StringCodec.decode(byteArrayOf(), 133), data)
                fillInIntent.putExtras(extras)
                // On click, the platform merges this fill-in intent into the widget's pending
                // intent template, so the handler receives this row's key.
                itemHotRemoteViews.setOnClickFillInIntent(layoutId, fillInIntent)
            } else {
                itemHotRemoteViews.setViewVisibility(layoutId, View.GONE)
                itemHotRemoteViews.setViewVisibility(WidgetIds.item_empty_tv, View.VISIBLE)
                itemHotRemoteViews.setTextViewText(
                    WidgetIds.item_empty_tv, when (status) {
                        2 -> StringCipher.decrypt(byteArrayOf(), 223)
                        1 -> StringCipher.decrypt(byteArrayOf(), 248)
                        else -> ""
                    }
                )
            }
            return itemHotRemoteViews
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the launcher use its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            // Ids are plain positions and marked unstable, since a refresh can put different items
            // at the same position.
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun onCreate() {
            CacheKey.instance.info(
                StringCipher.decrypt(byteArrayOf(), 110),
                StringCipher.decrypt(byteArrayOf(), 41)
            )
            HotWidgetProvider.getWidgetState().also {
                status = it.pageNum
                items = it.items
            }
        }

        override fun onDataSetChanged() {
            CacheKey.instance.info(
                StringCodec.decode(byteArrayOf(), 143),
                StringCipher.decrypt(byteArrayOf(), 106)
            )
            HotWidgetProvider.getWidgetState().also {
                status = it.pageNum
                items = it.items
            }
        }

        override fun onDestroy() {
            CacheKey.instance.info(
                StringCodec.decode(byteArrayOf(), 133),
                StringCodec.decode(byteArrayOf(), 169)
            )
        }
    }
}
