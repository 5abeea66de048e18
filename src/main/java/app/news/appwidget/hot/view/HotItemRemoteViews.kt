/*
 * RemoteViews for one hot-list row, inflated from news_item_hot.
 */
package app.news.appwidget.hot.view

import android.widget.RemoteViews
import app.files.util.AppContext
import app.news.feature.hotnews.R

class HotItemRemoteViews : RemoteViews(AppContext.context.packageName, R.layout.news_item_hot)
