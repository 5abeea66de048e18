/*
 * Shows a confirmation dialog that cannot be cancelled and is 80% of the screen width, with body
 * text that gets clickable links from the activity-scoped WelcomeViewModel. createBinding wires
 * the two buttons, and onActivityCreated, which runs after it, rewrites the content text with
 * links. This order matters because binding is lateinit. Confirm stores the current time in two
 * places, stops the task runner and returns -1, while cancel returns -2. Each button click and
 * each showing of the dialog logs a tracking event.
 */
package app.wallpaper.model

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.config.ConfigStore
import app.base.dialog.BaseDialogFragment
import app.base.runtime.DialogWindowSize
import app.codec.TextCodec
import app.proxy.startup.EventTracker
import app.feature.stats.task.TaskRunner
import app.util.strings.StringDecoder
import app.prefs.MmkvPrefs
import app.wallpaper.databinding.WelcomeConfirmBinding
import kotlin.math.roundToInt

internal class WelcomeConfirmDialog : BaseDialogFragment() {
    /**
     * Scoped to the activity's ViewModelStore, so this dialog shares one WelcomeViewModel instance
     * with the activity and any other user of that store.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(WelcomeViewModel::class.java)
    }
    lateinit var binding: WelcomeConfirmBinding

    /**
     * For example, a screen 1080 pixels wide gives a dialog width of 864 pixels.
     */
    override fun getDialogWidth(): Int =
        (DialogWindowSize.screenWidth() * 0.80f).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val binding =
            WelcomeConfirmBinding.inflate(
                inflater,
                container,
                false
            )
        this.binding = binding
        binding.confirmButton.setOnClickListener {
            EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 36))
            finishWithResult(-1)
            // One timestamp is captured and written to both stores, so the two stored values are
            // always identical.
            val now = System.currentTimeMillis()
            MmkvPrefs.getInstance().setStoredLongThird(now)
            ConfigStore.stats.putLong(
                StringDecoder.decode(byteArrayOf(), 51),
                now
            )
            TaskRunner.INSTANCE.stop()
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 46))
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.contentText.apply {
            val s =
                viewModel.buildLinkedText(text)
            text = s
            // Without LinkMovementMethod, the ClickableSpans are drawn but never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        EventTracker.logEvent(TextCodec.decode(byteArrayOf(), 231))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do not dismiss it, so only the two buttons can
        // close it.
        isCancelable = false
    }

    companion object {
    }

}
