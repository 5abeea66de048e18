package app.props.console

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.proxy.startup.AppProxy
import com.tz.gg.appproxy.SessionSettings
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RetryPromptRunnableTest {

    private var appCrashHandler: Thread.UncaughtExceptionHandler? = null
    private val rowErrors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    @After
    fun tearDown() {
        appCrashHandler?.let { Thread.setDefaultUncaughtExceptionHandler(it) }
        AppProxy.appVersion = ""
        SessionSettings.instance.isEnabled = false
    }

    private fun findInput(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findInput(view.getChildAt(it)) }
        else -> null
    }

    // The console stays locked until the 8th tap, which asks for the password (typed masked); later taps bring the same prompt back.
    @Test
    fun eighthTapShowsPasswordPromptAndLaterTapsReopenIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val taps = RetryPromptRunnable(activity)
        taps.store.encode(taps.prefKey, false)

        repeat(7) { taps.run() }
        assertNull(ShadowDialog.getLatestDialog())

        taps.run()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("88", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("29", findInput(dialog.window!!.decorView)!!.hint.toString())
        assertTrue(findInput(dialog.window!!.decorView)!!.transformationMethod is PasswordTransformationMethod)

        dialog.dismiss()
        taps.run()
        assertTrue(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(10)
        }
        return what() ?: throw AssertionError("not there in time")
    }

    private fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun rowText(list: RecyclerView, position: Int, id: Int): String? =
        row(list, position)?.findViewById<TextView>(id)?.text?.toString()

    // Once the password was taken, the 8th tap opens the main console: its rows load their values, the debug marker
    // turns the console log on, and the mode-config row opens the config list.
    @Test
    fun confirmedEighthTapOpensTheConsoleWhoseModeRowOpensTheConfigList() {
        // the config-update row names SdkConfigUpdateWork, whose work name is decoded inline over an empty array here:
        // its class load fails, and that error is kept from the app's crash handler, which would end the test process
        appCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> rowErrors += e }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        File(activity.externalCacheDir, ".debug_marker").createNewFile()
        AppProxy.appVersion = "1.2.3"
        val taps = RetryPromptRunnable(activity)
        taps.store.encode(taps.prefKey, true)

        repeat(8) { taps.run() }
        val console = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().firstOrNull() }
        assertEquals(15, waitFor { console.recyclerView.adapter }.itemCount)
        assertEquals("106", rowText(console.recyclerView, 0, R.id.console_item_title))
        assertEquals("1.2.3", waitFor { rowText(console.recyclerView, 6, R.id.console_item_text)?.takeIf { it.isNotEmpty() } })
        assertTrue(waitFor { SessionSettings.instance.isEnabled.takeIf { it } })
        assertTrue(waitFor { rowErrors.firstOrNull() } is ExceptionInInitializerError)

        row(console.recyclerView, 8)!!.performClick()
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ConsoleListFragment>().firstOrNull() }
        assertEquals(13, waitFor { list.recyclerView.adapter }.itemCount)
        // no app section in the published config: the delay row says so
        assertEquals("174", waitFor { rowText(list.recyclerView, 0, R.id.console_item_text)?.takeIf { it.isNotEmpty() } })
    }
}
