/*
 * Hosts the phrase screen: on lazy load it sets up two four-column grids, subscribes observer
 * classes to the activity-shared view model's LiveData and the coin balance, and loads a banner
 * ad. Answer taps go through PhraseItemClickListener, which checks the network, detaches any ad
 * view and submits the answer. The back button only starts the reward unlock once countdown has
 * reached zero. When the view is destroyed, the ad job is cancelled and the ad view is detached.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ad.callback.AdLoader
import app.game.coin.ui.CoinCounter
import appsdk.game.module.common.network.NetworkMonitor
import app.ui.common.AdMode
import appsdk.game.module.phrase.R
import app.ui.base.binding.LazyBindingFragment
import app.cache.model.CacheOptions
import appsdk.game.module.phrase.databinding.PhraseBinding
import app.phrase.viewmodel.InterstitialAdObserver
import app.phrase.viewmodel.PhraseCountObserver
import app.phrase.viewmodel.PhraseStateObserver
import app.phrase.viewmodel.PhraseGoldFlyObserver
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.phrase.viewmodel.RecyclerRefreshObserver
import app.phrase.viewmodel.ToolbarActionListener
import app.phrase.viewmodel.WalletBalanceObserver
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import appsdk.security.strings.codec.text.StringCodec
import app.proxy.startup.EventDispatcher
import app.proxy.startup.EventDispatcher as EventLogger
import appsdk.util.lang.lazy.core.holder.CoroutineHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import kotlinx.coroutines.Job
import oOOo0o0o.ooOo0OoO.o0oOOoOO

@Route(path = "/phrase/new")
class PhraseFragment : LazyBindingFragment<PhraseBinding>(), View.OnClickListener {

    companion object {
        const val initialPosition: Int = 0

        init {
            // 类加载时解码一次
            StringCodec.decode(byteArrayOf(), 54)
        }
    }

    /**
     * getCurrentAdView returns null while this is unset.
     */
    var phraseAdapter: PhraseAnswerAdapter? = null
    /**
     * removeAdView detaches this from its parent and sets it back to null.
     */
    var adView: View? = null
    var selectedPhrase: PhraseAdapter? = null
    var adJob: Job? = null

    /**
     * Starts at Int.MAX_VALUE, so the back-button unlock stays blocked until this is lowered to
     * zero or below; a null value makes onClick throw.
     */
    var countdown: Int? = Int.MAX_VALUE


    /**
     * Scoped to the activity through requireActivity(), so fragments of the same activity share
     * one PhraseViewModel; it is only built on first access, which needs an attached fragment.
     */
    val viewModelLazy = CoroutineHelper.lazyValue {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    /**
     * PhraseStateFactory builds the LottieOverlay when value is first read.
     */
    val stateLazy = CoroutineHelper.lazyValue(PhraseStateFactory)

    /**
     * 惰性初始化 View
     */
    override fun lazyLoad() {
        Log.i(
            StringCodec.decode(byteArrayOf(), 20),
            o0oOOoOO.oo0OOoo(byteArrayOf(), 164)
        )
        // Four spans, orientation 1 (vertical), not reversed.
        binding.phraseRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, 1, false)

        binding.answerRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, 1, false)
        EventDispatcher.prepare()
        EventDispatcher.update()
        // Tied to the fragment's lifecycle rather than the view's, so this observer outlives a
        // view rebuild.
        CoinCounter.instance.amountHolder.observe(this, WalletBalanceObserver(this))
        binding.toolbar.toolbarListener = ToolbarActionListener(this)
        binding.ivBack.setOnClickListener(this)
        // These observers use viewLifecycleOwner, so they are dropped when the view is destroyed.
        phraseModel().phrases.observe(viewLifecycleOwner, PhraseStateObserver(this))
        phraseModel().cacheSpec.observe(viewLifecycleOwner, PhraseCountObserver(this))
        phraseModel().cacheSettings.observe(viewLifecycleOwner, RecyclerRefreshObserver(this))
        phraseModel().viewState.observe(viewLifecycleOwner, PhraseGoldFlyObserver(this))
        phraseModel().finishCount.observe(viewLifecycleOwner, InterstitialAdObserver(this))
        EventLogger.log(
            o0oOOoOO.oo0OOoo(byteArrayOf(), 54)
        )
        // The callback switches on the enum ordinal: ordinals 3 and 4 each log their own event and
        // the rest are ignored, so reordering the enum changes which statuses get logged.
        AdLoader.instance.loadAd(
            StringCodec.decode(byteArrayOf(), 12),
            binding.adContainer,
            this
        ) { adStatus ->
            when (adStatus.ordinal) {
                3 -> {
                    EventLogger.log(
                        StringCodec.decode(byteArrayOf(), 118)
                    )
                }

                4 -> {
                    EventLogger.log(
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 121)
                    )
                }

                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }


    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                // Throws if countdown is null; any value above zero does nothing.
                if (countdown!! <= 0)
                    phraseModel().unlockRewardTaskWithCheck(requireActivity())
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ad work and detaches the ad view so neither outlives the destroyed view.
        adJob?.cancel()
        removeAdView()
    }

    override fun onReload() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so AdMode is set back to PHRASE after returning from another
        // screen.
        AdMode.updateModel(Model.PHRASE)
    }


    /**
     * 点擊答案事件
     */
    inner class PhraseItemClickListener : PhraseAnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(v: View, position: Int, phrase: CacheOptions?) {

            // When offline, the toast shows and the method returns before the ad view is touched
            // or the answer is submitted.
            if (!NetworkMonitor.isConnected) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // The ad view is removed even when phrase is null and nothing is submitted.
            removeAdView()
            if (phrase == null) {
                return
            }
            EventLogger.log(StringCodec.decode(byteArrayOf(), 38))
            //提交答案
            phraseModel()
                .verifyAnswer(requireActivity(), phrase)
        }
    }

    /**
     * 移除广告视图
     */
    fun removeAdView() {
        // Reading the value forces the overlay to be created on the first call.
        stateLazy.value
        adView?.let {
            val parent = it.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(adView)
            }
        }

        // Cleared even when the view had no ViewGroup parent.
        adView = null
    }

    /**
     * 获取当前答案的视图
     */
    fun getCurrentAdView(): View? {
        // The current phrase's priority is used as the layout position in the four-column answer
        // grid; for example, priority 5 is row 2, column 2. The result is null when there is no
        // phrase, no adapter, or no laid-out AnswerViewHolder at that position.
        val currentPhrase = phraseModel().findCurrentPhrase()
        val adapter = phraseAdapter
        if (currentPhrase != null && adapter != null) {
            val phrasePosition = currentPhrase.priority
            val viewHolder =
                binding.answerRecycler.findViewHolderForLayoutPosition(phrasePosition)
            if (viewHolder is PhraseAnswerAdapter.AnswerViewHolder) {
                val ivIcon = viewHolder.iconView
                return ivIcon
            }
        }
        return null
    }

    /**
     * Every call goes through the lazy holder, so the first call creates the view model.
     */
    fun phraseModel(): PhraseViewModel = viewModelLazy.value
}
