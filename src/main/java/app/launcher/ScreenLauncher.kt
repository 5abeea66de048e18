package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Shows a page [fragment] in the app's popup host activity. The pages set the window options in
 * their `bindPage`; [launch] leaves this launcher for the host to take and starts the host.
 */
class ScreenLauncher(val context: Context, val fragment: Fragment) {

    /** Where the page was opened from. */
    private var sourceName: String = ""

    val source: String
        get() = sourceName

    var requestCode: Int = 0
    var launchMode: Int = 0
    var pendingCount: Int = 0
    var clearTop: Boolean = true
    var animated: Boolean = true
    var resultEnabled: Boolean = false

    var isResultEnabled: Boolean
        get() = resultEnabled
        @JvmName("setResultEnabledFlag") set(value) {
            resultEnabled = value
        }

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

    fun setDimensions(width: Int, height: Int, animStart: Int, animEnd: Int) {
        this.width = width
        this.height = height
        this.animStart = animStart
        this.animEnd = animEnd
    }

    fun launch() {
        val host = hostActivity ?: return
        pending = this
        val intent = Intent(context, host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (!animated) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    companion object {
        /** The activity that shows the launched pages. */
        @JvmStatic
        var hostActivity: Class<out Activity>? = null

        @Volatile
        private var pending: ScreenLauncher? = null

        /** The launcher waiting for the host activity, handed out once. */
        @JvmStatic
        fun takePending(): ScreenLauncher? {
            val launcher = pending
            pending = null
            return launcher
        }
    }
}
