/*
 * Runs the charging screen, mostly from onActivityCreated. It binds the activity-scoped TimeTicker
 * into the layout and refreshes it in a coroutine, and shows the settings popup on the charge
 * image once the view is posted. It loops an animator on the charge text while the view lifecycle
 * resumes, and mounts an optional child fragment from TabPageHolder. It then observes clean
 * results before asking CleanStatusLoader to load.
 */
package app.lockscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.tabs.LayoutIds
import app.ads.tabs.ViewIds
import app.anim.AnimatorHolder
import app.clock.TimeTicker
import app.common.clean.BusCollection
import app.common.clean.CleanStatusLoader
import app.common.ui.base.BaseFragment
import app.lifecycle.FullLifecycleObserver
import app.lifecycle.bindObserver
import app.lockscreen.Logger
import app.lockscreen.ui.popup.PopupBuilder
import app.image.request.TabPageHolder
import app.text.TextDecoder
import app.ui.databinding3.ChargeAnimationBinding
import lib.text.StringDecoder
import kotlinx.coroutines.launch

class ChargeAnimationFragment : BaseFragment<ChargeAnimationBinding>() {

    /**
     * Fetched from the activity's ViewModelProvider, so the TimeTicker outlives this fragment's
     * view and is shared with any caller asking the same activity for that class.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimeTicker::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ChargeAnimationBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val settingsIcon = binding.chargeImage
        // Posting defers the popup until the image is attached. The context check skips it if the
        // fragment has detached by then, since showGuide calls requireContext, which would throw.
        settingsIcon.post {
            if (context != null) {
                showGuide(settingsIcon)
            }
        }
        binding.holder = viewModel
        // Launched in the fragment's lifecycleScope, not the view's, so it is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch { viewModel.refresh() }

        // Decode the report message in place.
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 184).toByte()
        Logger.getInstance().log(String(bytes, Charsets.UTF_8))

        val loop = AnimatorHolder().apply { duration = 2800L }
        // Tied to the view lifecycle: the loop restarts on every resume, and the safe call skips
        // cancelling when no animator is held.
        viewLifecycleOwner.lifecycle.bindObserver(object : FullLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                loop.start(binding.chargeText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                loop.animator?.cancel()
            }
        })

        // A null result leaves the container empty.
        val tabP = TabPageHolder.instance.createFragment(0, TextDecoder.decode(byteArrayOf(), 137))
        if (tabP != null) {
            childFragmentManager.beginTransaction()
                .add(ViewIds.container, tabP, StringDecoder.decode(byteArrayOf(), 222))
                .commit()
        }
        // Owned by the fragment rather than its view, so the observer spans view recreation.
        BusCollection.cleanCollection.observe(this, CleanResultObserver(this))
        CleanStatusLoader.load()
    }

    /**
     * Shows the settings popup anchored to [anchor]; clicking the anchor toggles it.
     */
    private fun showGuide(anchor: android.widget.ImageView) {
        val popupBuilder = PopupBuilder()
            .setCancelable(false)
            .setContext(requireContext())
            .setContentView(null)
            .setLayoutRes(LayoutIds.lsc__popupwindow_settings)
            .setFullScreen(true)
            .setOnClose(PopupCloseListener(this))
            .setOnDismiss(DismissReenableListener(anchor))
        // The popup opens at once; afterwards, clicks on the anchor hand it to ToggleClickListener
        // together with this builder.
        popupBuilder.show()
        anchor.setOnClickListener(ToggleClickListener(popupBuilder, anchor))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so this text is set before the loop first
        // starts on it.
        binding.chargeText.text = StringDecoder.decode(byteArrayOf(), 130)
    }

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        val TAG: String

        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (24 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
        }
    }
}
