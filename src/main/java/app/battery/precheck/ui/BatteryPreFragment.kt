/*
 * Builds a prompt screen from the session data held in an activity-scoped PromptViewModel. The
 * message is styled by the dao state, then the icon, title and buttons are filled in, and a finger
 * hint is placed over the confirm button once its layout is final. Taps are handled by
 * ConfirmClickListener and MenuClickListener, which receive this fragment. LayoutChangeListener
 * reads binding, fingerHelper and fingerView from outside, so those members stay public.
 * newInstance sets the result callback before the fragment is shown.
 */
package app.battery.precheck.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.media.model2.TriConsumer
import app.ads.BatteryMonitor
import app.common.codec.bytes.lookup.ByteStringLookup
import app.text.helpers.StringHelpers
import app.ad.rotation.PromptViewModel
import app.scenes.core.feature.res.databinding.NfFragmentScenesBatrryPreBinding
import app.ui.fragment.base.scene.common.BaseScene
import com.tz.gg.zz.utils.FingerHelper
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class BatteryPreFragment : BaseScene() {
    /**
     * Invoked once by ConfirmClickListener with (this fragment, true, 1), which then clears it so
     * a later tap reports nothing more.
     */
    var resultCallback: TriConsumer<Fragment, Boolean, Int>? = null

    /**
     * Scoped to the host activity, so each fragment of that activity sees the same sessionInfo.
     */
    val viewModel: PromptViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromptViewModel::class.java)
    }
    val fingerHelper by lazy {
        FingerHelper(
            ByteStringLookup.decode(byteArrayOf(), 118),
            o0oOOoOO.oo0OOoo(byteArrayOf(), 215),
            true,
            this
        )
    }
    /**
     * Holds the hint view so onDestroyView can detach it; stays null if the hint was never shown.
     */
    var fingerView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NfFragmentScenesBatrryPreBinding.inflate(inflater, container, false)

    override fun bindContent() {
        val binding = this.binding as NfFragmentScenesBatrryPreBinding
        val type = viewModel.sessionInfo.dao.state
        // State 17 appends the battery level and a percent sign, and colours only that tail: text
        // "Level " with level 15 gives "Level 15%", and the span runs from 6 to 9.
        if (type == 17) {
            val battery = BatteryMonitor.batteryState.level
            val str = viewModel.sessionInfo.dao.text.toString() + battery + '%'
            val text = SpannableString(str)
            val endIndex = str.length
            val startIndex = viewModel.sessionInfo.dao.text.length
            text.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 62)
                    )
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.message.text = text
        } else if (type == 23) {
            val energySave = o0oOOoOO.oo0OOoo(byteArrayOf(), 46)
            val baseText = StringHelpers.appendDecoded(
                byteArrayOf(), 185, StringBuilder()
                    .append(
                        viewModel.sessionInfo.dao.text
                    )
            )
            val str = StringHelpers.concatTwoStrings(energySave, baseText)
            val text = SpannableString(str)
            text.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 97)
                    )
                ),
                1,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val contentStart = energySave.length
            // The span starts right after energySave and covers the dao text plus one character:
            // energySave length 4 and text length 10 give the range 4 to 15.
            val contentEnd = viewModel.sessionInfo.dao.text.length + energySave.length + 1
            text.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        ByteStringLookup.decode(byteArrayOf(), 116)
                    )
                ),
                contentStart,
                contentEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.message.text = text
        } else {
            // Any other state shows the dao text without styling.
            binding.message.text = viewModel.sessionInfo.dao.text
        }
        binding.icon.setImageResource(viewModel.sessionInfo.getIconResId())
        binding.title.text = viewModel.sessionInfo.dao.title
        binding.confirmButton.text = viewModel.sessionInfo.dao.buttonText
        val extra = viewModel.sessionInfo.dao.extraText
        // A null or empty extra text hides the secondary button; otherwise it is shown with that
        // text.
        if (TextUtils.isEmpty(extra)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = extra
        }
        // The finger hint needs the confirm button's final position, so wait for layout if it is pending.
        if (binding.confirmButton.isLaidOut && !binding.confirmButton.isLayoutRequested) {
            // The hint is only added while the fragment is visible.
            if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    binding.container,
                    binding.confirmButton,
                    size = 130f
                )
            }
        } else {
            // The listener removes itself on its first call, so the hint is added at most once by
            // this path.
            binding.confirmButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.secondaryButton.setOnClickListener(MenuClickListener(this))
    }

    override fun onSceneReady() {
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not used.
            o0oOOoOO.oo0OOoo(byteArrayOf(), 171)
        }

        /**
         * resultCallback is a plain field, so it must be set here before the fragment is used.
         */
        fun newInstance(resultCallback: TriConsumer<Fragment, Boolean, Int>): BatteryPreFragment {
            val fragment = BatteryPreFragment()
            fragment.resultCallback = resultCallback
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the hint when the view is torn down.
        fingerHelper.removeFromParent(fingerView)
    }

}
