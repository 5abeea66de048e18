/*
 * Sends page-level tracking events to EventTracker. Each method fills a fresh property collection
 * and passes it to a StringHelpers feed call along with an encoded event key. The five
 * two-argument methods put page and zid under their own decoded keys, while reportSingle stores
 * only the page name. No state is kept between calls, so the methods can be called in any order.
 */
package app.tracking.events

import android.content.Context
import app.proxy.startup.EventTracker
import app.base.framework.core.di.holder.AppComponentHolder
import app.text.codec.core.util.StringDecoder
import app.text.helpers.StringHelpers

/**
 * Reports page events to the tracker, with the page and zid as properties.
 */
object EventReporter {

    /**
     * Gets the context from the base application component held in AppComponentHolder.
     */
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.getContext()
    }

    fun reportClick(page: String, zid: String?) {
        // The zid goes both to the collection factory and in as a property value, so a null zid
        // reaches both places.
        val properties = StringHelpers.newDecodedCollection(byteArrayOf(), 123, zid).apply {
            put(
                StringDecoder.decode(byteArrayOf(), 23),
                page
            )
            put(
                StringDecoder.decode(byteArrayOf(), 117),
                zid
            )
        }
        StringHelpers.feedDecodedAndClearTwo(byteArrayOf(), 182, EventTracker, properties)
    }

    fun reportExpose(page: String, zid: String?) {
        val properties = StringHelpers.newEmptyCollection(byteArrayOf(), 5, zid).apply {
            put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 40), page)
            put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 89), zid)
        }
        // Click, show, page view and exit use feedDecodedAndClearTwo, but expose goes through
        // feedDecodedAndClear.
        StringHelpers.feedDecodedAndClear(byteArrayOf(), 195, EventTracker, properties)
    }

    fun reportShow(page: String, zid: String?) {
        val properties = StringHelpers.newDecodedCollection(byteArrayOf(), 47, zid).apply {
            put(
                StringDecoder.decode(byteArrayOf(), 205),
                page
            )
            put(
                StringDecoder.decode(byteArrayOf(), 174),
                zid
            )
        }
        StringHelpers.feedDecodedAndClearTwo(byteArrayOf(), 193, EventTracker, properties)
    }

    fun reportPageView(page: String, zid: String?) {
        // Page view builds its collection with newEmptyCollection, as expose does, but feeds it
        // through the Two variant, as click does.
        val properties = StringHelpers.newEmptyCollection(byteArrayOf(), 48, zid).apply {
            put(
                StringDecoder.decode(byteArrayOf(), 57),
                page
            )
            put(
                StringDecoder.decode(byteArrayOf(), 65),
                zid
            )
        }
        StringHelpers.feedDecodedAndClearTwo(byteArrayOf(), 88, EventTracker, properties)
    }

    fun reportExit(page: String, zid: String?) {
        val properties = StringHelpers.newDecodedCollection(byteArrayOf(), 23, zid).apply {
            put(
                StringDecoder.decode(byteArrayOf(), 58),
                page
            )
            put(
                StringDecoder.decode(byteArrayOf(), 3),
                zid
            )
        }
        StringHelpers.feedDecodedAndClearTwo(byteArrayOf(), 141, EventTracker, properties)
    }

    fun reportSingle(pageName: String?) {
        val properties = StringHelpers.newDecodedCollection(byteArrayOf(), 14, pageName).apply {
            // Only one property is put here, and a null pageName is stored as its value.
            put(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 224), pageName)
        }
        StringHelpers.feedDecodedAndClear(byteArrayOf(), 165, EventTracker, properties)
    }
}
