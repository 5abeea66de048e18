/*
 * Decides whether refresh is allowed from the proxy's own state, a persisted flag and the time
 * elapsed since a stored timestamp, measured against an interval taken from online config. Config
 * changes, proxy state changes and time-validator callbacks all lead into refresh, which writes
 * its verdict to an atomic flag and an observable value. ConfigStore keeps the last interval and
 * staleness verdict across runs. register wires these sources and computes the first value.
 */
package app.refresh

import java.util.concurrent.atomic.AtomicBoolean
import app.proxy.startup.AppProxy
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import app.timing.ListenerRegistry
import app.proxy.startup.core.time.TimeCache
import app.proxy.startup.core.time.TimeValidator
import base.text.LongParser
import base.text.TextCharsets
import common.util.log.debug.AppLog2
import common.util.store.prefs.ConfigStore
import guard.checks.values.ValueChecks
import lib.lifecycle.ObservableValue
import androidx.lifecycle.Observer
import lib.strings.StringCodec

internal object RefreshGate {

    @JvmField
    val logTag: String = run {
        // Each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        // Runs from the last byte down, so each byte is combined with a neighbour that has not yet
        // been changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (212 xor bytes[0].toInt()).toByte()
        String(bytes, TextCharsets.DEFAULT)
    }

    /**
     * Stays -1 until config supplies an interval; refresh treats a negative value as not stale, so
     * the gate stays open until then.
     */
    @JvmField
    var intervalMillis: Long = -1

    @JvmField
    val enabledState = ObservableValue(true)

    /**
     * Once this is false, refresh can only keep it false, because the outer check requires it to
     * be true.
     */
    @JvmField
    var enabled = AtomicBoolean(true)

    /**
     * Synchronized because observers and the time validator may all call it.
     */
    @Synchronized
    fun refresh(now: Long) {
        val nextEnabled = if (!AppProxy.instance.isEnabled() && enabled.get()) {
            if (!ConfigStore.getBoolean(StringConstants.flagKey, false)) {
                val stale = if (intervalMillis < 0L) {
                    AppLog2.logDebug(logTag + StringCodec.decode(byteArrayOf(), 143) + intervalMillis + "]")
                    false
                } else {
                    val timeKey = StringConstants.timeKey
                    val storedInterval = ConfigStore.getLong(timeKey, -1L)
                    val interval = intervalMillis
                    if (storedInterval != interval) {
                        // Interval changed since last run: remember it and re-evaluate
                        ConfigStore.putLong(timeKey, interval)
                        isStale(now)
                    } else if (ConfigStore.getBoolean(StringConstants.prefix, false)) {
                        AppLog2.logDebug(logTag + StringCodec.decode(byteArrayOf(), 198) + intervalMillis + "]")
                        true
                    } else {
                        isStale(now)
                    }
                }
                !stale
            } else {
                AppLog2.logDebug(StringCodec.decode(byteArrayOf(), 113))
                false
            }
        } else {
            false
        }
        enabled.set(nextEnabled)
        enabledState.publish(nextEnabled)
        AppLog2.logDebug(StringCodec.decode(byteArrayOf(), 130) + enabled)
    }

    fun isStale(now: Long): Boolean {
        val lastSaved = TimeCache.getStoredTime()
        // An interval of zero is always stale.
        val stale = if (intervalMillis != 0L) {
            if (now != 0L) {
                // Example: interval 86400000, saved at 1000, now 86401000 leaves 0, so stale; a
                // saved time of 0 is never stale.
                lastSaved != 0L && intervalMillis - (now - lastSaved) <= 0
            } else {
                // Without a current time, the verdict saved by the previous evaluation is reused.
                ConfigStore.getBoolean(StringConstants.prefix, false)
            }
        } else {
            true
        }
        AppLog2.logDebug(
            logTag + StringCodec.decode(byteArrayOf(), 199) + stale + StringCodec.decode(byteArrayOf(), 77) + intervalMillis + "]"
        )
        // Persisting the verdict is what lets later calls with now = 0 reuse it.
        ConfigStore.putBoolean(StringConstants.prefix, stale)
        return stale
    }

    fun register() {
        SessionManager.sessionSubject.observeForever(IntervalObserver)
        AppProxy.instance.booleanState.subscribe(EnabledObserver::onChanged)
        ListenerRegistry.registerListener(logTag, RefreshCallback())
        // Computes the first verdict with no clock value, so it relies on persisted state.
        refresh(0)
    }

    private object IntervalObserver : Observer<OnlineConfigHolder?> {
        override fun onChanged(value: OnlineConfigHolder?) {
            if (value != null) {
                val bConfig = value.bConfig
                if (bConfig != null) {
                    val seconds = LongParser.parseLong(bConfig.ownerText)
                    // Owner text is read as seconds, and a null parse gives one day; for example,
                    // 3600 becomes 3600000 ms.
                    intervalMillis = (seconds ?: DEFAULT_INTERVAL_SECONDS) * 1000
                    refresh(0)
                }
            }
        }
    }

    private object EnabledObserver : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            if (ValueChecks.requireNonNullBoolean(byteArrayOf(-128, -12), 233, value)) {
                refresh(0)
            }
        }
    }

    private class RefreshCallback : TimeValidator {
        override fun isValid(now: Long): Boolean {
            if (AppProxy.initialized) {
                refresh(now)
            }
            // The validator receives true when the gate is closed.
            val gated = !enabled.get()
            return gated
        }
    }

    private const val DEFAULT_INTERVAL_SECONDS = 86400L
}
