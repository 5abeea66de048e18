/*
 * Reads FlowParams from the fragment's arguments and shows up to four ads in a row, each as one
 * step of a StepRunner chain run in the lifecycle scope. Each step first asks tryLoadAd whether
 * the config holds a tag for that step; if it does not, the step resumes its continuation at once
 * and the chain moves on. Otherwise the step launches AdActivity and passes the continuation to an
 * AdStatusCallback, which counts clicks and resumes the step when the ad reports ordinal 6 or 7.
 * When the chain completes or is cancelled, onAdFinished reports the click count and closes the
 * page. Build the page with newPlaque so that the arguments and listener are set before
 * onActivityCreated runs.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.dialog.AdLauncher
import app.media.model2.Sink
import app.ad.support.tag.registry.TagRegistry
import app.ext.coroutine.step.chain.ktx.addStep
import ad.plaque.flow.FlowViewModel
import ad.plaque.flow.FlowViewModelFactory
import app.flow.params.FlowParams
import app.ads.tabs.LayoutIds
import app.feature.common.game.res.databinding.ApmInsight
import app.deeplink2.AppRouter
import app.router.nav.LookupHelper
import app.lifecycle3.ActivityTracker
import app.text.codec.cipher.xor.StringCipher
import app.log.DebugLogger
import app.ui.core.base.page.fragment.ActivityHost
import app.ui.core.base.page.fragment.PhraseViewModel
import app.ui.core.base.page.runner.StepRunner
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class AdPFragment : PhraseViewModel() {

    /**
     * Scoped to the host activity, so the stored config is shared with any fragment of that
     * activity that asks for FlowViewModel. It is created on first access, which requires the
     * fragment to be attached.
     */
    val viewModel: FlowViewModel by lazy {
        ViewModelProvider(requireActivity(), FlowViewModelFactory())[FlowViewModel::class.java]
    }

    fun getLogger(): DebugLogger.Logger = DebugLogger.getLogger(StringCipher.decode(byteArrayOf(), 137))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApmInsight {
        return DataBindingUtil.inflate(inflater,
            LayoutIds.nf_fragment_game_push,
            container,
            false,
            null)
    }

    /**
     * Counts statuses with ordinal 3 across all four ads, and is read once when the page ends.
     */
    val clickCount = AtomicInteger()

    /**
     * Set by newPlaque. When it is null, the count is only logged.
     */
    var countListener: Sink<Int>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If the arguments or the parcelable are missing, the page ends at once and no steps are
        // added.
        val config = arguments?.getParcelable<FlowParams>(StringCipher.decode(byteArrayOf(), 207))
        if (config == null) {
            onAdFinished()
            return
        }
        // Must be stored before the chain runs, because tryLoadAd reads the config back from the
        // view model, not from this local value.
        viewModel.config = config
        parentFragmentManager

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // Both end actions of the chain close the page
        val finishAction = Runnable { onAdFinished() }
        runner.cancelAction = finishAction
        runner.completeAction = finishAction

        // Step 1 uses config.key. When tryLoadAd returns false, it has already resumed the
        // continuation with true, so returning here moves the chain to step 2. Otherwise the
        // callback owns the continuation and resumes it when the ad closes.
        addStep(this, runner) { continuation ->
            if (!tryLoadAd(this@AdPFragment, 1, continuation)) {
                viewModel.getFieldValue(2)
                return@addStep
            }

            viewModel.cacheKey(unmask(byteArrayOf(), 10, 219))
            // The key is known to be non-empty here; the elvis operator gives an empty tag only if
            // the lookup chain yields null.
            val tag = config.key?.let(LookupHelper::lookup) ?: ""
            TagRegistry.getInstance().isTagEnabled(tag)
            // Every step builds the same Params from the config's path and param. Only the tag
            // source and the placement string passed to the callback differ between steps.
            AdLauncher.launchWithParams(
                requireContext(),
                AdActivity.Params(tag).apply {
                    enabled = false
                    label = config.path
                    title = config.param
                },
                true,
                AdStatusCallback(o0oOOoOO.oo0OOoo(byteArrayOf(), 158), continuation)
            )
            viewModel.getFieldValue(2)
        }

        // Steps 2 to 4 follow step 1, but they use label, name and value, and they record a field
        // value before the check instead of after the launch.
        addStep(this, runner) { continuation ->
            viewModel.getFieldValue(3)
            if (!tryLoadAd(this@AdPFragment, 2, continuation)) {
                return@addStep
            }
            viewModel.cacheKey(unmask(byteArrayOf(), 10, 158))
            val tag = config.label?.let(LookupHelper::lookup) ?: ""
            AdLauncher.launchWithParams(
                requireContext(),
                AdActivity.Params(tag).apply {
                    enabled = false
                    label = config.path
                    title = config.param
                },
                true,
                AdStatusCallback(o0oOOoOO.oo0OOoo(byteArrayOf(), 150), continuation)
            )
        }

        addStep(this, runner) { continuation ->
            viewModel.getFieldValue(4)
            if (!tryLoadAd(this@AdPFragment, 3, continuation)) {
                return@addStep
            }
            viewModel.cacheKey(unmask(byteArrayOf(), 10, 196))
            val tag = config.name?.let(LookupHelper::lookup) ?: ""
            AdLauncher.launchWithParams(
                requireContext(),
                AdActivity.Params(tag).apply {
                    enabled = false
                    label = config.path
                    title = config.param
                },
                true,
                AdStatusCallback(StringCipher.decode(byteArrayOf(), 225), continuation)
            )
        }

        addStep(this, runner) { continuation ->
            if (!tryLoadAd(this@AdPFragment, 4, continuation)) {
                return@addStep
            }
            viewModel.cacheKey(unmask(byteArrayOf(), 10, 42))
            val tag = config.value?.let(LookupHelper::lookup) ?: ""
            AdLauncher.launchWithParams(
                requireContext(),
                AdActivity.Params(tag).apply {
                    enabled = false
                    label = config.path
                    title = config.param
                },
                true,
                AdStatusCallback(StringCipher.decode(byteArrayOf(), 99), continuation)
            )
        }

        // The chain is started in lifecycleScope, so its coroutine is tied to this fragment's
        // lifecycle.
        scope.launch {
            runner.execute()
        }
    }

    /**
     * Reached from both end actions of the chain and when the config is missing. It reports the
     * count, then closes the page through ActivityHost if the activity implements it, or finishes
     * the activity otherwise.
     */
    fun onAdFinished() {
        val count = clickCount.get()
        getLogger().debug(StringCipher.decode(byteArrayOf(), 163) + count)
        countListener?.accept(count)

        val offsetHost = activity as? ActivityHost
        if (offsetHost != null) {
            offsetHost.closePage()
        }
        if (offsetHost == null) {
            activity?.finish()
        }
        val kl = AppRouter.route(StringCipher.decode(byteArrayOf(), 235)) as KL?
        if (kl?.isEnabled ?: true) {
            ActivityTracker.getInstance().setActive(false)
        }
    }

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One callback is created per launched ad. The placement tells it which step's ad is
     * reporting.
     */
    inner class AdStatusCallback(val placement: String, val continuation: Continuation<Boolean>) : Sink<AdStatus> {

        override fun accept(o: AdStatus) {
            val status = o as AdStatus
            getLogger().verbose(o0oOOoOO.oo0OOoo(byteArrayOf(), 45) + placement
                    + o0oOOoOO.oo0OOoo(byteArrayOf(), 252) + status)

            // Branches on enum position rather than on named constants. Ordinal 3 counts a click
            // and caches a key chosen by placement. Ordinals 6 and 7 resume the step with true so
            // the chain can advance. Any other status is only logged.
            when (status.ordinal) {
                3 -> {
                    clickCount.incrementAndGet()

                    // A placement that matches no branch still counts the click but caches
                    // nothing.
                    when (placement) {
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 168) -> {
                            viewModel.cacheKey(unmask(byteArrayOf(), 22, 34))
                        }
                        StringCipher.decode(byteArrayOf(), 187) -> {
                            viewModel.cacheKey(unmask(byteArrayOf(), 22, 169))
                        }
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 161) -> {
                            viewModel.cacheKey(unmask(byteArrayOf(), 22, 255))
                        }
                        StringCipher.decode(byteArrayOf(), 45) -> {
                            viewModel.cacheKey(unmask(byteArrayOf(), 22, 155))
                        }
                    }
                }

                6, 7 -> {
                    continuation.resume(true)
                }
            }
        }
    }

    companion object {

        /** A plaque page for [params]; [listener] gets the ad click count when the page ends. */
        fun newPlaque(params: FlowParams, listener: Sink<Int>): AdPFragment = AdPFragment().apply {
            // Stored under the same key that onActivityCreated reads back.
            arguments = Bundle().apply { putParcelable(StringCipher.decode(byteArrayOf(), 207), params) }
            countListener = listener
        }

        /**
         * Maps step 1 to 4 onto key, label, name and value; any other step gives an empty tag.
         * When the tag is null or empty, it resumes the continuation itself and returns false, so
         * the caller must not resume it again. For example, step 2 with a null label logs, resumes
         * and returns false.
         */
        private fun tryLoadAd(fragment: AdPFragment, step: Int, continuation: Continuation<Boolean>): Boolean {
            fragment.getLogger().debug(o0oOOoOO.oo0OOoo(byteArrayOf(), 75) + step)
            val viewModel = fragment.viewModel
            val config = viewModel.config
            val tag = when (step) {
                1 -> config.key
                2 -> config.label
                3 -> config.name
                4 -> config.value
                else -> ""
            }
            if (tag.isNullOrEmpty()) {
                fragment.getLogger().info(o0oOOoOO.oo0OOoo(byteArrayOf(), 55) + step)
                continuation.resume(true)
                return false
            }
            return true
        }

        // Undoes a chained XOR over the bytes, then applies the seed to the first byte
        private fun unmask(bytes: ByteArray, lastIndex: Int, seed: Int): String {
            // Works downward, so each byte is XORed with the still-masked byte before it. For
            // example, with bytes [1, 3, 6] and lastIndex 2, bytes[2] becomes 6 xor 3 = 5 and
            // bytes[1] becomes 3 xor 1 = 2. The array is changed in place, and lastIndex must be
            // below its size.
            for (index in lastIndex downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so the seed takes that role. In the example above,
            // bytes[0] becomes seed xor 1.
            bytes[0] = (seed xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
