/*
 * Shows the empty screen. Once the activity exists, it logs an event and attaches a popup to the
 * load-popup image after layout. It also binds the activity's TimeTicker, sends battery updates to
 * ProgressObserver, runs a title animation and requests an ad into the ad container. Every step
 * casts binding to EmptyScreenBinding, so createBinding must return that type before onViewCreated
 * or onActivityCreated runs. loadComposition sets the Lottie composition on the same lottieView
 * whose frame ProgressObserver later moves.
 */
package ads.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.clock.TimeTicker
import app.proxy.startup.EventDispatcher
import app.ads.tabs.LayoutIds
import ads.ui.dialog.EmptyScreenBinding
import com.app.main.ui.dialog.popup.builder.PopupBuilder
import com.base.lifecycle.SimpleLifecycleObserver
import com.core.text.crypto.impl.StringDecryptor
import com.lib.common.lottie.loader.LottieLoader
import com.lib.common.lottie.loader.LottieRequest
import com.lib.common.ui.base.fragment.BaseBindingFragment
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import app.ads.BatteryMonitor
import com.toolkit.util.ext.core.ktx.addLifecycleObserver
import com.toolkit.util.ext.core.ktx.lazyValue
import com.widget.anim.TextAnimator
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringCodec

class EmptyScreenFragment : BaseBindingFragment() {

    companion object {
        init {
            // The decoded value is not used.
            StringDecryptor.decrypt(byteArrayOf(), 67)
        }
    }

    /**
     * Scoped to the activity, so every fragment in that activity gets the same TimeTicker
     * instance.
     */
    private val viewModel by lazyValue {
        ViewModelProvider(requireActivity()).get(TimeTicker::class.java)
                as TimeTicker
    }

    /**
     * Passes false for attachToParent, leaving attachment to the fragment; the cast fails at
     * runtime if the layout's binding class is not EmptyScreenBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutIds.ec__layout_empty_screen,
            container,
            false
        ) as EmptyScreenBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as EmptyScreenBinding).apply {
            tvTitle.setText(StringCodec.decode(byteArrayOf(), 193))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Decodes the event name in place.
        val eventBytes = byteArrayOf()
        // Walks from the highest index down so each byte is XORed with its predecessor while that
        // predecessor still holds its stored value; walking upward would chain already-changed
        // bytes.
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 137).toByte()
        EventDispatcher.logEvent(String(eventBytes, Charsets.UTF_8))
        val ivLoadPopup = (binding as EmptyScreenBinding).ivLoadPopup
        // Posted so the popup is built only after the view is laid out; the context check skips
        // the work if the fragment was detached before the message ran.
        ivLoadPopup.post {
            context ?: return@post
            val lp = PopupBuilder().apply {
                focusable = false
                context = requireContext()
                contentView = null
                layoutId = LayoutIds.cs__popupwindow_settings
                touchable = true
                actionListener = AdActionListener(this@EmptyScreenFragment)
                dismissListener = PopupDismissListener(ivLoadPopup)
                build()
            }
            // The click listener holds both the built popup and its anchor view.
            ivLoadPopup.setOnClickListener(BottomBannerView(lp, ivLoadPopup))
        }
        (binding as EmptyScreenBinding).setViewModel(viewModel)
        // Tied to viewLifecycleOwner so battery updates stop when the view is destroyed and never
        // reach a released binding.
        BatteryMonitor.listeners.observe(viewLifecycleOwner, ProgressObserver(this))
        val timerOut = TextAnimator()
        timerOut.duration = 2800
        addLifecycleObserver(viewLifecycleOwner.lifecycle, object : SimpleLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            // Runs on every resume, so the title animation restarts each time the screen returns
            // to the foreground.
            override fun onResume(owner: LifecycleOwner) {
                timerOut.start((binding as EmptyScreenBinding).tvTitle)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The animator is nullable, so this does nothing if start never created one.
                timerOut.animator?.cancel()
            }

        })
        val adLoader = AdLoader.getInstance()
        // Decodes the ad placement key in place.
        val adBytes = byteArrayOf()
        // Same backward XOR chain, over indices 11 to 1, with its own constant for byte 0.
        for (i in 11 downTo 1) {
            adBytes[i] = (adBytes[i].toInt() xor adBytes[i - 1].toInt()).toByte()
        }
        adBytes[0] = (8 xor adBytes[0].toInt()).toByte()
        val adKey = String(adBytes, Charsets.UTF_8)
        val adContainer = (binding as EmptyScreenBinding).adContainer
        // Results of the ad request come back through EventConsumer, which keeps a reference to
        // this fragment.
        adLoader.loadAdInternal(adKey,
                ContainerFactory.create(adContainer),
                this,
                AdViewHolder(),
                callback = EventConsumer(this))
    }

    override fun loadComposition() {
        // Decodes the animation name in place.
        val nameBytes = byteArrayOf()
        // Same backward chain again, over indices 19 to 1.
        for (i in 19 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 84).toByte()
        val request = LottieRequest(String(nameBytes, Charsets.UTF_8), "")
        val compositions = LottieLoader(request).load(loaderProvider.provide())
        // Each emitted composition replaces the one on lottieView, whose frame ProgressObserver
        // then sets.
        compositions.subscribeBy {
            (binding as EmptyScreenBinding).lottieView.setComposition(it)
        }
    }

    override fun onReset() {
    }

    override fun onDestroyView() {
        // Both observers above are bound to viewLifecycleOwner and are released through it.
        super.onDestroyView()
    }
}
