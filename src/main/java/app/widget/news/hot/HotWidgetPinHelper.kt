/*
 * Acts as a FragmentHost for hot news. createFragment builds a NewsFragment with the id and name
 * in its arguments. isReady asks the launcher to pin the hot widget, onReady hands loading to
 * NewsCacheManager, and isAttached reports whether widgets already exist. No method keeps state of
 * its own, and each call reads AppWidgetUpdater and AppContext afresh.
 */
package app.widget.news.hot

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import app.text.codec.bytes.lookup.ByteStringDecoder
import app.text.helpers.StringHelpers
import app.image.request.CacheKey
import app.image.request.FragmentHost
import app.logging.core.LogHelper
import app.media.model2.Sink
import app.files.util.AppContext
import app.hotnews.widget.AppWidgetUpdater
import app.news.cache.NewsCacheManager
import app.feed.ui.fragment.NewsFragment
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import support.text.StringDecoder

/**
 * Provides the hot news fragment and requests pinning of the hot news widget.
 */
class HotWidgetPinHelper : FragmentHost {
    override fun createFragment(id: Int, name: String): Fragment {
        // The bundle comes from StringHelpers with the name passed in, and the id and name are
        // then added under decoded keys.
        val bundle = StringHelpers.newBundleChecked(byteArrayOf(), 27, name)
        bundle.putInt(ByteStringDecoder.decode(byteArrayOf(), 215), id)
        bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 21), name)
        val fragment = NewsFragment()
        fragment.setArguments(bundle)
        return fragment
    }

    override fun isReady(): Boolean {
        val updater = AppWidgetUpdater
        val context = AppContext.context
        var requested = false

        // Pin requests exist only from Android O on, so older versions skip the block and return
        // false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val appWidgetManager = updater.getWidgetManager(context)
            val widgetProvider = ComponentName(context, HotWidgetProvider::class.java)

            var pinnedWidgetCallbackIntent: PendingIntent? = null
            // The callback is created only when the launcher supports pin requests, so a null
            // intent below marks the unsupported case.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                pinnedWidgetCallbackIntent = PendingIntent.getBroadcast(
                    context, 0, Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            if (null == pinnedWidgetCallbackIntent) {
                LogHelper.info(CacheKey.instance, StringDecoder.decodeString(byteArrayOf(), 171), ByteStringDecoder.decode(byteArrayOf(), 76))
            } else {
                // The result is true only if the request reached the launcher, not that the user
                // placed the widget.
                requested = appWidgetManager.requestPinAppWidget(widgetProvider, null, pinnedWidgetCallbackIntent)
                LogHelper.info(CacheKey.instance, StringDecoder.decodeString(byteArrayOf(), 126), ByteStringDecoder.decode(byteArrayOf(), 188) + requested)
            }
        }
        return requested
    }

    override fun onReady(callback: Sink<Boolean>) {
        NewsCacheManager.getInstance().load(callback)
    }

    override fun isAttached(): Boolean {
        return AppWidgetUpdater.hasWidgets(AppContext.context)
    }
}
