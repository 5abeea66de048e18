/*
 * Builds a plain splash view in code, then one coroutine suspends on three steps in turn: the
 * timed step handed to ActivityResumeConsumer, the gates counted in pendingCount, and the splash
 * ad. Each step's continuation is passed out, and only its resumption lets the next step start.
 */
package com.vellafen.openlib.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.lifecycle.callback.ActivityResumeConsumer
import app.lifecycle.callback.CountdownChecker
import app.lifecycle.callback.DelayedCountCoroutine
import app.lifecycle.callback.RunThenDecrement
import app.lifecycle.callback.SplashAdFragment
import app.lifecycle.callback.StartupAdGate
import app.media.model2.Sink
import app.permission.ui2.PermissionRequester
import app.prefs.MmkvPrefs
import cn.tnandroidpgl.fxhctsfun.R
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Start-up screen: shows the splash, waits the splash time, runs the start-up gates, asks for the privacy consent
 * the first time and then opens the main page.
 */
open class SimpleStartupActivity : AppCompatActivity() {

    /** A gate's view of the start-up screen; [captured] is the screen's class. */
    class ImageFilterGroup(val activity: SimpleStartupActivity, val captured: Class<*>)

    /** The start-up screen a timed step reports to. */
    class AppContextProvider(val captured: Class<*>)

    /** Gates still running, this screen's own step included. */
    val pendingCount = AtomicInteger(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            // -2 is WRAP_CONTENT: the app name sits in the centre and the progress bar at the
            // bottom centre.
            addView(TextView(context).apply { setText(R.string.app_name) },
                FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
        })

        /**
         * lifecycleScope cancels this coroutine when the activity is destroyed, so a step that
         * never resumes leaves it suspended until then.
         */
        lifecycleScope.launch {
            suspendCoroutine<Boolean> { shown ->
                lifecycleScope.launch(block = DelayedCountCoroutine(
                    ActivityResumeConsumer<Any>(AppContextProvider(this@SimpleStartupActivity.javaClass), shown), Ref.IntRef()))
            }
            // pendingCount starts at 1 for this screen's own share, which RunThenDecrement
            // releases only after startGates has counted its gates in, so the CountdownChecker
            // cannot see zero while gates are still being registered.
            suspendCoroutine<Boolean> { passed ->
                val checker = CountdownChecker(pendingCount, passed)
                startGates(ImageFilterGroup(this@SimpleStartupActivity, this@SimpleStartupActivity.javaClass), pendingCount, checker)
                RunThenDecrement<Any>(Runnable { }, pendingCount, checker).accept(true)
            }
            suspendCoroutine<Boolean> { adDone -> showSplashAd(adDone) }
            // Reached only after all three continuations have been resumed.
            onStartupFinished()
        }
    }

    /** Starts the start-up gates; each one counts itself in [pendingCount] and runs [onDone] when it has passed. */
    protected open fun startGates(host: ImageFilterGroup, pendingCount: AtomicInteger, onDone: Runnable) {
        // The count rises before the gate starts, so a gate that passes at once cannot bring it to
        // zero early; overrides must count each gate the same way.
        pendingCount.incrementAndGet()
        StartupAdGate(host, pendingCount, onDone).onStart()
    }

    /** Shows the splash ad over this screen; [done] resumes when the ad closes or fails or its wait times out. */
    protected open fun showSplashAd(done: Continuation<Boolean>) {
        val fragment = SplashAdFragment()
        var resumed = false
        SplashAdFragment.getBtnObserver(fragment).observe(this) { result ->
            // -1 is a click on the ad; the splash goes on after -2 (error) or -3 (closed or timed out)
            if (result != -1 && !resumed) {
                // A continuation may be resumed only once; the flag keeps a second non-click
                // result from throwing.
                resumed = true
                done.resume(true)
            }
        }
        // commitAllowingStateLoss lets the ad be added even after the activity's state was saved.
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss()
    }

    /** Opens the main page; the first time, only once the user has agreed to the privacy terms. */
    protected open fun onStartupFinished() {
        // Any non-zero stored value skips the consent step.
        if (MmkvPrefs.getInstance().getStoredLongThird() != 0L) {
            openMain()
            return
        }
        PermissionRequester.showPermissionFragment(this, object : Sink<Boolean> {
            override fun accept(t: Boolean) {
                // Declining finishes this screen without opening the main page.
                if (t) openMain() else finish()
            }
        })
    }

    private fun openMain() {
        // finish follows the navigation, so going back from the main page does not return to this
        // screen.
        ARouter.getInstance().build("/app/main").navigation(this)
        finish()
    }
}
