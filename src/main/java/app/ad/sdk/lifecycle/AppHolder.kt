/*
 * Starts ad configuration on the first resume of an activity that implements Marker. Every other
 * lifecycle callback does nothing. One shared instance is created lazily and reached through
 * get().
 */
package app.ad.sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.model2.Marker
import ads.config.helper.ConfigHelper
import app.common.lang.util.delegate.lazy.LazyFactory
import java.util.concurrent.atomic.AtomicBoolean
import strings.cipher.StringCipher

class AppHolder private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Set on the first Marker resume and never cleared in this class, so later resumes skip
     * initialization.
     */
    var resumed = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not Marker neither set the flag nor start initialization.
        if (!resumed.get() && activity is Marker) {
            resumed.set(true)
            ConfigHelper.initAds()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    companion object Factory {
        @JvmField
        val instanceFactory: Lazy<AppHolder> = LazyFactory.create { AppHolder() }

        @JvmStatic
        fun get(): AppHolder = instanceFactory.value

        init {
            StringCipher.decode(byteArrayOf(), 249)
        }
    }
}
