/*
 * The caller sets the public fields and setDimensions, and launch then reads them all at once.
 * hostActivity must be set beforehand, or launch does nothing. The host reads each value by its
 * PopupKeys key, not by field name: source under PREFIX, requestCode under MODE, and the four
 * padding values under COUNT, HEIGHT, INDEX and SOURCE, in that order.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.message.MessageHistory
import sdk.core.base.ui.proxy.startup.ComponentRegistry
import sdk.feature.ads.popup.args.PopupKeys

/**
 * Shows a page [fragment] in the app's popup host activity. The pages set the window options in
 * their `bindPage`; [launch] hands the page and its options to the host (in [ComponentRegistry], under
 * [PopupKeys]) and starts the host with a new message, which the host records before it shows the page.
 */
class ScreenLauncher(val context: Context, val fragment: Fragment) {

    /** Where the page was opened from. */
    private var sourceName: String = ""

    val source: String
        get() = sourceName

    /** The window's gravity (the pages give Gravity.CENTER or Gravity.BOTTOM). */
    var requestCode: Int = Gravity.CENTER
    var launchMode: Int = 0
    var pendingCount: Int = 0
    var clearTop: Boolean = true
    /** Whether the window dims what is behind it, and opens with an animation. */
    var animated: Boolean = true
    var resultEnabled: Boolean = false

    /**
     * On the JVM, resultEnabled and isResultEnabled would both generate setResultEnabled(boolean).
     * The JvmName gives this setter a distinct name so both properties compile.
     */
    var isResultEnabled: Boolean
        get() = resultEnabled
        @JvmName("setResultEnabledFlag") set(value) {
            resultEnabled = value
        }

    /** The window's padding: left, right, top and bottom. */
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var animStart: Int = 0
        private set
    var animEnd: Int = 0
        private set

    fun setSource(source: String) {
        sourceName = source
    }

    /**
     * Padding has private setters, so this is its only writer. setDimensions(16, 16, 0, 40) sends
     * 16 under COUNT and HEIGHT, 0 under INDEX and 40 under SOURCE.
     */
    fun setDimensions(width: Int, height: Int, animStart: Int, animEnd: Int) {
        this.width = width
        this.height = height
        this.animStart = animStart
        this.animEnd = animEnd
    }

    fun launch() {
        // Without a registered host there is nowhere to show the page.
        val host = hostActivity ?: return
        ComponentRegistry.obtain().apply {
            argsPut(PopupKeys.PREFIX, source)
            argsPut(PopupKeys.ARGS, fragment)
            argsPut(PopupKeys.MODE, requestCode)
            argsPut(PopupKeys.ANIMATED, animated)
            argsPut(PopupKeys.COUNT, width)
            argsPut(PopupKeys.HEIGHT, height)
            argsPut(PopupKeys.INDEX, animStart)
            argsPut(PopupKeys.SOURCE, animEnd)
        }
        // NEW_TASK lets context be any Context, not just an Activity.
        val intent = Intent(context, host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extra carries the id MessageHistory.assignId returns for this intent.
        intent.putExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 18), MessageHistory.assignId(intent))
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // When the window is not animated, the activity transition is switched off too.
        if (!animated) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    companion object {
        /** The activity that shows the launched pages. */
        @JvmStatic
        var hostActivity: Class<out Activity>? = null
    }
}
