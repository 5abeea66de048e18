package app.feature.ads.view

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.crashlog.KeyguardUtil
import app.crashlog.LogUtil
import app.events.DeviceSdkChecker
import app.ads.guard.AdGuard
import java.util.Date
import app.lockscreen.LockScreenActivity
import app.popup.PopupFragmentActivity
import text.cipher.StringDecoder

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        init {
            // The string is decoded once when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 182)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (activity) {
            is LockScreenActivity -> {
                AdGuard.get().lastLaunchTime.set(Date().time)
            }
            is PopupFragmentActivity -> {
                AdGuard.get().lastResumeTime.set(Date().time)
            }
        }

        LogUtil.logError(StringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 189) + activity +
            StringDecoder.decode(byteArrayOf(), 190) + KeyguardUtil.isKeyguardLocked(activity) +
            " " + DeviceSdkChecker.isEnabledForDevice())

        if (KeyguardUtil.isKeyguardLocked(activity) && DeviceSdkChecker.isEnabledForDevice()) {
            if (Build.VERSION.SDK_INT >= 27) {
                activity.setShowWhenLocked(true)
            }
            activity.getWindow()?.addFlags(0x00080000)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        when (activity) {
            is LockScreenActivity -> {
                AdGuard.get().lastLaunchTime.set(0)
            }
            is PopupFragmentActivity -> {
                AdGuard.get().lastResumeTime.set(0)
            }
        }
    }
}
