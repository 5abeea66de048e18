/*
 * Runs the scratch-card page: it inflates its binding, wires the shared RewardViewModel's LiveData
 * to marquee text and reward dialogs, and drives each scratch through an animation on
 * progressView. A button click, when connected, runs a request whose emission starts the scratch
 * animation. scratchListener then handles the result: it updates the count and position, picks an
 * award and posts the record to the server. setupViews must run before playSound can animate,
 * because animationEffect is assigned there. viewModel is scoped to the host activity, so its
 * state is shared with other fragments of that activity.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

import java.util.concurrent.TimeUnit

import com.codec.text.core.util.StringDecoder
import com.frame.lib.core.di.holder.AppComponentHolder
import com.frame.lib.core.net.http.HttpClient
import com.frame.lib.core.util.log.Logger
import com.frame.lib.task.request.RequestConfig
import com.frame.lib.task.request.RequestObservable
import com.game.sdk.core.AwardHolder
import com.game.sdk.core.CommonEventHolder
import com.jakewharton.rxbinding4.view.clicks
import app.mirorio.view.fragment.callbacks.AdStatusHandler
import app.mirorio.view.fragment.callbacks.AnimationEndListener
import app.mirorio.view.fragment.callbacks.AwardDialogAction
import app.mirorio.view.fragment.callbacks.FragmentDismissAction
import app.mirorio.view.fragment.callbacks.FragmentLayoutListener
import app.mirorio.view.fragment.callbacks.FragmentUpdateLambda
import app.mirorio.view.fragment.callbacks.LoadScratchAnimationAction
import app.mirorio.view.fragment.callbacks.LotteryFragmentHolder
import app.mirorio.view.fragment.callbacks.ScratchAwardCallback
import app.mirorio.view.fragment.callbacks.WalletBalanceHolder
import app.mirorio.view.fragment.callbacks.WalletBalanceObserver
import app.base.event.BaseBindingFragment
import com.mc.cpyr.lib_common.base.DismissDialogReward
import com.mc.cpyr.lib_common.data.progress.ProgressManager
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.dialog.TicketRewardDialog
import com.mc.cpyr.lib_common.ext.startScaleAnim
import com.mc.cpyr.lib_common.network.AppHolder
import app.ui.common.AdMode
import app.ui.common.GoldFlyAnimator
import app.ui.common.LottieOverlay
import com.mc.cpyr.lib_common.utils.LoadingHelper
import app.ui.common.MediaPlayerHolder
import com.mc.cpyr.lib_common.utils.TimeUtils
import app.animation.effect.AnimatorSetEffect
import app.animation.effect.ObjectAnimationEffect
import app.animation.effect.ObjectAnimatorAnimation
import com.mc.cpyr.lib_common.utils.anim.ScratchAnimationEffect
import app.animation.effect.ValueAnimationEffect
import com.mc.cpyr.lib_game.bean.AwardRecord
import app.reward.dialog.RewardViewModel
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import text.codec.StringCipher

/**
 * 刮刮卡
 */
@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseBindingFragment<GameScratchFragmentMirorioBinding>() {

    /**
     * Assigned in setupViews. Until then it is null, and playSound's safe call skips the
     * animation.
     */
    private var animationEffect: ScratchAnimationEffect? = null

    /**
     * Mirrors the check box through the listener set in setupViews. It is public so that other
     * code can read the choice.
     */
    var checkBoxChecked = false

    val loadingHelper by lazy { LoadingHelper() }

    val dialogHelper by lazy { DialogHelper(this) }

    /**
     * Holds the Lazy itself rather than delegating to it, so the overlay is created only when
     * .value is first read.
     */
    val overlayLazy = lazy { LottieOverlay() }

    /** The page, as the award ad's state handler reaches it. */
    class AwardAdListener(val host: MirorioFragment)

    /**
     * Listens to the progressView animation. The scratch button is disabled from start to end, so
     * a new scratch cannot begin while one is playing.
     */
    private val scratchListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.include.scratchButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            //refresh scratch button
            binding.include.scratchButton.isEnabled = true
            //deal with scratch ticket
            val viewModel = viewModel
            // The count is lowered before the check. For example, a total of 0 becomes -1, so the
            // dismiss reward is posted and the position, award and submit steps are skipped.
            viewModel.total--
            if (viewModel.total < 0) {
                viewModel.goldLiveData.value = DismissDialogReward(StringCipher.decode(byteArrayOf(), 25))
            } else {
                // Every fourth scratch shows an award dialog, and the rest apply the award
                // directly. For example, when position goes from 3 to 4, 4 % 4 == 0 posts
                // awardType for the observer in setupViews; when it goes from 4 to 5, applyAward
                // runs.
                viewModel.position++
                viewModel.progressLiveData.value = true
                val type = (viewModel.getAwardData().awardList.value as AwardHolder<*>).get() as GameAwardType
                if (viewModel.position % 4 == 0) {
                    viewModel.awardType.value = type
                } else {
                    viewModel.applyAward(type)
                }
                // Keeps the record's limit in step with the lowered total before the record is
                // serialised below.
                viewModel.award.limit = viewModel.total
                viewModel.message.value = StringCipher.decode(byteArrayOf(), 83) + viewModel.total + ""

                val repository = viewModel.getAwardData()
                val url = StringCipher.decode(byteArrayOf(), 85)
                val record = viewModel.award
                // a record from an earlier day starts over
                if (TimeUtils.isDifferentDay(record.time)) {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 154)).d(
                        StringCipher.decode(byteArrayOf(), 83)
                                + AwardRecord::class.java.simpleName
                                + StringCipher.decode(byteArrayOf(), 116)
                    )
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 154)).d(
                        StringDecoder.decode(byteArrayOf(), 157)
                                + record.time
                                + StringDecoder.decode(byteArrayOf(), 91) + System.currentTimeMillis()
                                + StringDecoder.decode(byteArrayOf(), 223)
                    )
                    record.refresh()
                }
                val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                // The submit result is ignored and errors are only printed. The subscription goes
                // to the view model through addDisposable.
                viewModel.addDisposable(
                    HttpClient.service().submit(url, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { it.printStackTrace() })
                )
            }
            //animation
            binding.include.progressView.cancelAnimation()
            // Resets the view to its first frame so the next scratch plays from the start.
            binding.include.progressView.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Shows imageView first if it is hidden, then flies four icons inside container from imageView
     * to the toolbar's wallet view. AnimationEndListener receives this fragment.
     */
    fun startFlyAnimation() {
        val imageView = binding.include.imageView
        if (!imageView.isVisible) {
            imageView.isVisible = true
        }
        GoldFlyAnimator.flyGoldIcons(
            binding.container,
            binding.include.imageView,
            binding.toolbar.getWalletView(),
            4,
            AnimationEndListener(this)
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameScratchFragmentMirorioBinding {
        return GameScratchFragmentMirorioBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad mode is set back to SCRATCH whenever the page returns to
        // the front.
        AdMode.updateModel(Model.SCRATCH)
    }

    private var scratchProgress = 0f
    /**
     * The previous value becomes the animation's start and the current gold from ProgressManager
     * becomes its end, over 1000 ms. For example, a stored 0f and a gold of 12f animate 0f to 12f,
     * and the next call starts from 12f.
     */
    fun playSound() {
        val progress = scratchProgress
        scratchProgress = ProgressManager.getInstance().getGold()
        animationEffect?.start(binding.include.imageView, 1000L, progress, scratchProgress)

        requireContext().let {
            // The player sits in a shared holder and is built once with the application context.
            // Later calls only restart it.
            if (MediaPlayerHolder.mediaPlayer == null) {
                MediaPlayerHolder.mediaPlayer =
                    MediaPlayer.create(it.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold)
            }
            MediaPlayerHolder.mediaPlayer?.start()
        }
    }

    /**
     * Satisfies the base class by returning the activity-scoped instance below.
     */
    override fun getViewModel() = viewModel

    /**
     * Without the renamed getter, the property's JVM getter would clash with the getViewModel()
     * override above.
     */
    @get:JvmName("rewardViewModel")
    val viewModel: RewardViewModel by lazy {
        // Scoping to requireActivity() shares one instance across the activity's fragments.
        // NewInstanceFactory needs a no-argument constructor.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(RewardViewModel::class.java)
    }

    override fun setupViews() {
        CommonEventHolder.instance.event(StringCipher.decode(byteArrayOf(), 20))

        binding.include.viewModel = viewModel
        viewModel.itemList.observe(this, Observer {
            val marquee = it as ArrayList<String>
            val view = binding.include.marqueeView
            val inAnim = view.inAnimResId
            val outAnim = view.outAnimResId
            // An empty list leaves the current messages running. Posting startWithAnim defers it
            // until the view has been laid out.
            if (marquee.isNotEmpty()) {
                view.messages = marquee
                view.post { view.startWithAnim(inAnim, outAnim) }
            }
        })
        viewModel.progressLiveData.observe(this, Observer {
        })
        // The award ad dialog goes in childFragmentManager. AdStatusHandler receives the page,
        // through AwardAdListener, and the chosen type.
        viewModel.awardType.observe(this, Observer {
            val type = it as GameAwardType
            AwardDialogAction
                .show(
                    StringCipher.decode(byteArrayOf(), 3),
                    childFragmentManager,
                    AdStatusHandler(AwardAdListener(this), type)
                )
        })
        // The coin, ticket and gem dialogs all go through dialogHelper on parentFragmentManager,
        // each with its own tag and callback.
        viewModel.coinAmount.observe(this@MirorioFragment, Observer {
            val amount = it as Float
            dialogHelper.show(
                CoinRewardDialog.newInstance(5),
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 244),
                ScratchAwardCallback(this, amount)
            )
        })
        viewModel.ticketAmount.observe(this@MirorioFragment, Observer {
            dialogHelper.show(
                TicketRewardDialog.newInstance(it as Float),
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 204),
                FragmentDismissAction(this)
            )
        })
        viewModel.gemAmount.observe(this@MirorioFragment, Observer {
            dialogHelper.show(
                GoldRewardDialog.newInstance(it as Float),
                parentFragmentManager,
                StringCipher.decode(byteArrayOf(), 90),
                FragmentUpdateLambda(this)
            )
        })
        binding.include.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkBoxChecked = isChecked
        }

        //animation
        val type = AnimType.VALUE
        // Each effect passes LiveData to this lambda, which observes it on this fragment's
        // lifecycle with a wallet-balance observer.
        val observeEffect: (LiveData<*>) -> Unit = { data ->
            data.observe(this@MirorioFragment, WalletBalanceObserver<Any?>(WalletBalanceHolder(this@MirorioFragment)))
        }
        // The effect is chosen by the ordinal of the fixed AnimType.VALUE, and any ordinal above 3
        // throws.
        animationEffect = when (type.ordinal) {
            0 -> ValueAnimationEffect(this@MirorioFragment, observeEffect)
            1 -> ObjectAnimatorAnimation(this@MirorioFragment, observeEffect)
            2 -> ObjectAnimationEffect(this@MirorioFragment, observeEffect)
            3 -> AnimatorSetEffect(this@MirorioFragment, observeEffect)
            else -> throw NoWhenBranchMatchedException()
        }
        // Must be added before the first scratch, or the count, award and submit logic in
        // scratchListener would never run.
        binding.include.progressView.addAnimatorListener(scratchListener)
        binding.include.scratchButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AppHolder.isConnected) {
                    // With no connection, only a toast is shown and no request or animation
                    // starts.
                    Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                } else {
                    // The animation is loaded only if progressView already has a composition. When
                    // it is null, the emission does nothing.
                    RequestObservable(
                        RequestConfig(
                            StringDecoder.decode(byteArrayOf(), 40),
                            StringDecoder.decode(byteArrayOf(), 62)
                        )
                    )
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            binding.include.progressView.composition
                                ?.let(LoadScratchAnimationAction(LotteryFragmentHolder(this)))
                        })
                }
            })

        // Back finishes the activity and also sends a local broadcast through the application
        // context. A wallet click only finishes the activity.
        binding.toolbar.toolbarListener = (object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 151)))
            }

            override fun onWalletClick() {
                requireActivity().finish()
            }
        })
        // Centres the pivot after every layout, so the scale animation grows from the button's
        // middle even when its size changes.
        binding.include.scratchButton.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.pivotX = v.width / 2f
            v.pivotY = v.height / 2f
        }
        binding.include.scratchButton.addOnLayoutChangeListener(FragmentLayoutListener(this))
        binding.include.scratchButton.startScaleAnim(this)
        // Called last so that animationEffect is already assigned when the first balance animation
        // starts.
        playSound()
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
