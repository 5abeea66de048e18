/*
 * Keeps one Calendar set to the current time and publishes it, along with three texts formatted
 * from it, through listener registries. A broadcast receiver reruns refresh whenever an intent
 * with one of its two matched actions arrives. Construction refreshes once and then registers the
 * receiver through onReady, and stop unregisters it. An AtomicBoolean guards registration, so
 * repeated onReady or stop calls act only on an actual change of state.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.core.common.lifecycle.Startable
import app.framework.platform.common.component.manager.base.Logger
import app.framework.platform.common.logging.debug.DebugLogger
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import support.observable.ListenerRegistry

/**
 * 维护当前日历及其格式化文本，收到指定广播时刷新
 */
class TimeTicker : Logger(), Startable {

    val logger: DebugLogger.Logger =
        DebugLogger.forTag(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 95))

    val formats = DateFormats()

    val primaryText = ListenerRegistry<CharSequence>()
    val secondaryText = ListenerRegistry<CharSequence>()
    val tertiaryText = ListenerRegistry<CharSequence>()
    val calendarHolder = ListenerRegistry<Calendar>()

    /**
     * The Calendar is created on first access, and that instance is handed to calendarHolder with
     * setValue once. Later refreshes change this same object and post it again.
     */
    val calendarLazy = lazy {
        Calendar.getInstance().apply { calendarHolder.setValue(this) }
    }

    val calendar: Calendar
        get() = calendarLazy.value

    val isRegistered = AtomicBoolean()

    val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 150) -> refresh()
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 143) -> refresh()
            }
        }
    }

    /**
     * This runs after the property initializers above, so tickReceiver and isRegistered already
     * exist when onReady registers. Refreshing first gives the registries values before any
     * broadcast can arrive.
     */
    init {
        refresh()
        onReady()
    }

    fun refresh() {
        // The time must be set before formatting, because all three texts read this calendar.
        calendar.apply { timeInMillis = System.currentTimeMillis() }
        calendarHolder.postValue(calendar)
        primaryText.postValue(DateFormat.format(formats.primaryFormat, calendar))
        secondaryText.postValue(DateFormat.format(formats.secondaryFormat, calendar))
        tertiaryText.postValue(DateFormat.format(formats.tertiaryFormat, calendar))
    }

    override fun onReady() {
        // Only the first call after construction or after stop registers the receiver; any later
        // call does nothing.
        if (isRegistered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 168)
                )
                addAction(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 157)
                )
            }
            appContext().registerReceiver(tickReceiver, filter)
            logger.info(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 46))
        }
    }

    override fun stop() {
        // If the receiver is not registered, this does nothing, so it avoids the
        // IllegalArgumentException that unregisterReceiver throws for an unknown receiver.
        if (isRegistered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(tickReceiver)
            logger.info(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 242))
        }
    }

    /**
     * The formats are mutable, and a change takes effect at the next refresh.
     */
    class DateFormats {
        var primaryFormat = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 73)
        var secondaryFormat = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 74)
        var tertiaryFormat = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 247)
    }
}
