/*
 * Reports ad view callbacks as analytics events through EventDispatcher, with event names built by
 * StringDecoder. Several callbacks log a common event and then one of two further events,
 * depending on DayChangeChecker.isSameDay. showLoading and resetTab also log to a Config session,
 * and onSuccess and onError pass their detail to dispatch as a map payload. onRefresh also stores
 * a timestamp in preferences to spot quick repeats and caches a successful news state, while the
 * no-argument onError caches an error state.
 */
package app.ads.tabs

import ads.ui.dialog.NewsStateHolder
import app.base.common.support.storage.prefs.Prefs as PrefStore
import app.events.Config
import app.lib.coroutines.core.ext.helper.launchIO
import app.props.console.DayChangeChecker
import app.proxy.startup.EventDispatcher
import app.util.StringDecoder
import com.tz.gg.zz.lock.empty.NewsState
import core.scope.LogTarget

internal class NewsActions : AdCallbacks.AdViewCallbacks {

    override fun setTab(message: String) {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 168))
        // Same-day and different-day calls log different events after the common one; onAction and
        // onRefresh use the same split.
        if (DayChangeChecker.isSameDay()) {
            EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 129))
        } else {
            EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 82))
        }
    }

    override fun onAction() {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 182))
        if (DayChangeChecker.isSameDay()) {
            EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 240))
        } else {
            EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 114))
        }
    }

    override fun showLoading() {
        Config.createSession().log(StringDecoder.decodeString(byteArrayOf(), 236))
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 236))
    }

    override fun resetTab(message: String) {
        Config.createSession().log(StringDecoder.decodeString(byteArrayOf(), 206))
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 206))
    }

    override fun onSuccess(detail: Any?) {
        EventDispatcher.dispatch(StringDecoder.decodeString(byteArrayOf(), 165), toMap(detail))
    }

    override fun onError(detail: Any?) {
        EventDispatcher.dispatch(StringDecoder.decodeString(byteArrayOf(), 117), toMap(detail))
    }

    override fun onRefresh() {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 156))
        LogTarget.launchIO {
            val delayedKey = StringDecoder.decodeString(byteArrayOf(), 78)
            val now = System.currentTimeMillis()
            // The default of 0 on a first run makes the gap large, so the extra event does not
            // fire. The new time is written before the comparison, but now and last were read
            // before that, so the check uses the previous value. For example, last 10000 and now
            // 12500 give a gap of 2500, which is under 3000, so the extra event is logged.
            val last = PrefStore.getLong(delayedKey, 0L)
            // logs an extra event when this ran again within three seconds
            if (PrefStore.putLong(delayedKey, now).run { kotlin.math.abs(now - last) < 3000 }) {
                EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 218))
            }
        }
        if (DayChangeChecker.isSameDay()) {
            EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 180))
        } else {
            EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 239))
        }
        // SUCCESS is cached without depending on the outcome of the background timestamp check.
        NewsStateHolder.cacheState(NewsState.SUCCESS)
    }

    /**
     * Unlike onError(detail), this overload dispatches no event and only caches the ERROR state.
     */
    override fun onError() {
        NewsStateHolder.cacheState(NewsState.ERROR)
    }
}
