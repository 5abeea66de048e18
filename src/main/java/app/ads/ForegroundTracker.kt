/*
 * Watches activity stop and resume events to launch a persistent ad through AdLauncher when the
 * app returns after more than 20 seconds away. onActivityStopped records a stop time and sets
 * pendingCheck when ProcessUtils reports the app is not in the foreground. onActivityResumed reads
 * both fields, may call showInterstitial, and then clears the flag. Ad status results flow into
 * AdStatusConsumer, which logs an event for two of the statuses.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import common.strings.StringDecoder
import shared.strings.ByteStringLookup
import app.ad.dialog.AdLauncher
import app.crashlog.LogUtil
import app.crashlog.ProcessUtils
import app.media.model2.Sink
import app.proxy.startup.EventDispatcher
import imaging.filter.ImageFilterGroup

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Time in milliseconds of the latest stop seen while no check was pending, and zero until the
     * first stop.
     */
    private var lastStopTime = 0L
    /**
     * True from a stop that found the app out of the foreground until the next resume.
     */
    private var pendingCheck = false

    companion object {
        private val instanceLazy = lazy { ForegroundTracker() }

        fun getInstance(): ForegroundTracker = instanceLazy.value

        init {
            // decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 71)
        }
    }

    fun showInterstitial(activity: FragmentActivity) {
        //打印关键信息
        LogUtil.logError(ByteStringLookup.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 93))
        AdLauncher.launchPersistent(activity, StringDecoder.decode(byteArrayOf(), 17), AdStatusConsumer)
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtil.logError(ByteStringLookup.decode(byteArrayOf(), 65), ByteStringLookup.decode(byteArrayOf(), 40) + pendingCheck + StringDecoder.decode(byteArrayOf(), 164) + (System.currentTimeMillis() - lastStopTime))
        // Example: a stop at 100000 ms and a resume at 125000 ms give 25000 > 20000, so the ad
        // launches if the activity is also a FragmentActivity and an ImageFilterGroup; a gap of
        // exactly 20000 does not.
        if (pendingCheck && System.currentTimeMillis() - lastStopTime > 20_000L && activity is FragmentActivity && activity is ImageFilterGroup) {
            showInterstitial(activity)
        }
        // Cleared on every resume, shown or not, so one background period leads to at most one
        // launch.
        pendingCheck = false
    }

    override fun onActivityStopped(activity: Activity) {
        // While a check is pending, later stops keep the first stop time, so the gap is measured
        // from the start of the background period.
        if (!pendingCheck) {
            pendingCheck = !ProcessUtils.isAppForeground()
            lastStopTime = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    object AdStatusConsumer : Sink<AdStatus> {
        override fun accept(t: AdStatus?) {
            LogUtil.logError(
                StringDecoder.decode(byteArrayOf(), 83),
                ByteStringLookup.decode(byteArrayOf(), 20) + t
            )
            // A null status and statuses other than ordinals 3 and 4 are only logged above.
            t?.let {
                // matched by the AdStatus ordinal
                when (it.ordinal) {
                    3 -> {
                        EventDispatcher.logEvent(ByteStringLookup.decode(byteArrayOf(), 52))
                    }
                    4 -> {
                        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 13))
                    }
                }
            }
        }
    }
}
