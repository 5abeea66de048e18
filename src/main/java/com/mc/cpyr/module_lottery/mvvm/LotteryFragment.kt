/*
 * Drives a prize wheel screen: a throttled start button spends one remaining draw, picks a
 * weighted prize band and publishes it to the shared view model, whose drawResult observer spins
 * the dial image to a matching sector. Each draw also advances progress on one of three prize
 * boxes shown in a horizontal grid, and tapping an openable box makes gold icons fly to the top
 * bar. Reward dialogs are chosen by weight in spinTo, and gold changes animate the counter and
 * play a sound. Both animators are created in loadData and set to null in onDestroyView, and every
 * use of them is a safe call, so outside that window rotation and value animation do nothing.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import app.lottery.listeners.CleanupAdapter
import app.lottery.listeners.FragmentInvalidateLambda
import app.lottery.listeners.FragmentReloadLambda
import app.lottery.listeners.LotteryFragmentHolder
import app.lottery.listeners.LotteryObserverHost
import app.lottery.listeners.LotteryReloadLambda
import app.lottery.listeners.LotteryStateObserver
import app.lottery.listeners.RedPacketAnimatorListener
import app.lottery.listeners.RedPacketClickListener
import app.lottery.listeners.WalletGoldObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.frame.core.lib.di.holder.AppComponentHolder
import com.frame.core.lib.network.api.request.RequestManager
import com.frame.core.lib.utils.log.LoggerFactory
import com.frame.core.lib.utils.log.logger.Logger
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.ad.AdManager
import com.mc.cpyr.lib_common.base.BaseFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.ToastMessage
import com.mc.cpyr.lib_common.cache.mmkv.MmkvManager
import com.mc.cpyr.lib_common.data.user.manager.UserManager
import com.mc.cpyr.lib_common.dialog.BoxRewardDialog
import com.mc.cpyr.lib_common.dialog.CountdownDialog
import com.mc.cpyr.lib_common.dialog.DialogController
import com.mc.cpyr.lib_common.dialog.DoubleRewardDialog
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.network.NetworkState
import app.ui.common.GoldFlyAnimator
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelTracker
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimFactory
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnim
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.ui.adapter.BoxAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.strings.builder.core.DecodedAppender
import com.strings.codec.core.util.StringDecoder
import com.tools.common.util.LogUtil
import com.tools.common.util.WeightRandom
import com.ui.kit.base.ext.toast.showToast

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import support.text.TextDecoder

@Route(path = "/lottery/dial")
class LotteryFragment :
    BaseFragment<GameLotteryFragmentDialBinding>() {

    val controller by lazy {
        DialogController(this)
    }
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same
     * LotteryViewModel instance; NewInstanceFactory builds it with its no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    //设置为本类的类名
    val logger: Logger
        get() = LoggerFactory.getLogger(LotteryFragment::class.java.simpleName)

    /**
     * Last gold balance shown; updateGold animates from this value to the fresh balance and then
     * stores the fresh one.
     */
    var goldAmount = 0f
    var valueAnimator: BaseAnim? = null
    /**
     * Resting angle of the dial, kept within one turn, used as the start angle of the next
     * rotation.
     */
    var currentAngle = 0f
    var prizeResult: WeightRandom.Item<IntRange>? = null
    var rotationAnimator: BaseAnim? = null
    var requestCode: Int = 0
    var prizeAdapter: BoxAdapter? = null
    /**
     * Box list handed to the adapter; replaced whenever lotteryInfo or boxList emits.
     */
    var prizeList: List<LotteryInfo.Box> = ArrayList()

    /**
     * Called on every lotteryInfo emission, so each call builds a new BoxAdapter and layout
     * manager: three rows that scroll horizontally.
     */
    private fun fixAdapter() {
        prizeAdapter = BoxAdapter(prizeList)
        val layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
        binding.dialLayout.rvBox.layoutManager = layoutManager
        binding.dialLayout.rvBox.adapter = prizeAdapter
        prizeAdapter?.setOnItemChildClickListener(RedPacketClickListener(this))
        prizeAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // An item tap only flies gold when that box has reached its open threshold in the
                // start-button handler.
                if (prizeList[position].canOpen) {
                    flyGold()
                }
            }
        })
    }

    // 按抽中的权重弹出对应的奖励弹窗
    fun spinTo(position: Int?, speed: Float, countdown: Int = 5) {
        // The keys 60, 15 and 25 are the same weights used in the draw, so each prize band maps to
        // one dialog; any other value shows nothing.
        when (position) {
            60 -> controller.show(
                GoldRewardDialog.newInstance(speed),
                parentFragmentManager,
                TextDecoder.decode(byteArrayOf(), 60),
                FragmentInvalidateLambda(this)
            )

            15 -> showCountdownDialog(countdown, speed)

            25 -> controller.show(
                BoxRewardDialog.newInstance(speed),
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 141),
                FragmentReloadLambda(this)
            )
        }
    }

    // 金币从转盘飞向顶部栏
    fun flyGold() {
        // The gold icon stays visible after the first fly, so later calls skip the assignment.
        if (binding.ivGold.visibility != View.VISIBLE) {
            binding.ivGold.visibility = View.VISIBLE
        }
        GoldFlyAnimator.flyGoldIcons(
            binding.rootLayout,
            binding.ivGold,
            binding.topBar.binding.ivCoin,
            4,
            RedPacketAnimatorListener(this)
        )
    }

    // 刷新金币数并播放金币音效
    fun updateGold() {
        // The old value is read before goldAmount is overwritten so the animator gets both ends,
        // e.g. 120 to 150 over one second.
        val oldGold = goldAmount
        goldAmount = UserManager.getInstance().getGold()
        val newGold = goldAmount
        valueAnimator?.start(binding.ivGold, 1000L, oldGold, newGold)
        val context = requireContext()
        // The player is shared through SoundPlayer and created lazily; onDestroyView releases it
        // and sets it to null, so the next call here creates a new one.
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        SoundPlayer.mediaPlayer?.start()
    }

    // 根据抽中的权重把转盘转到对应的扇区
    private fun rotateWheel(weight: Int, view: View) {
        // Each target is four full turns plus a sector: 1755 = 4×360 + 315, 1620 = 4×360 + 180,
        // 1710 = 4×360 + 270, so currentAngle stores only the remainder for the next spin to start
        // from.
        when (weight) {
            15 -> {
                logger.debug(StringDecoder.decode(byteArrayOf(), 20))
                animateRotation(view, currentAngle, 1755.0f)
                currentAngle = 315.0f
            }
            25 -> {
                logger.debug(StringDecoder.decode(byteArrayOf(), 19))
                animateRotation(view, currentAngle, 1620.0f)
                currentAngle = 180.0f
            }
            60 -> {
                logger.debug(TextDecoder.decode(byteArrayOf(), 114))
                animateRotation(view, currentAngle, 1710.0f)
                currentAngle = 270.0f
            }
        }
    }

    fun isAutoLottery(): Boolean {
        // False when lotteryInfo has not loaded yet.
        return viewModel.lotteryInfo.value?.autoLottery == true
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, group, false)
    }

    fun showCountdownDialog(countdown: Int, amount: Float) {
        val controller = controller
        val dialog = CountdownDialog.newInstance(countdown)
        // A result of -1 leads to the double reward dialog; any other result keeps the player on
        // the wheel and refreshes gold.
        controller.show(dialog, parentFragmentManager, TextDecoder.decode(byteArrayOf(), 199)) { result ->
            if (result == -1) {
                this.controller.show(
                    DoubleRewardDialog.newInstance(amount),
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 119),
                    LotteryReloadLambda(LotteryFragmentHolder(this))
                )
            } else {
                if (isAutoLottery()) {
                    // performClick goes through the clicks() stream, so an automatic spin still
                    // passes the one-second throttle and every network and count check.
                    binding.dialLayout.ivStart.performClick()
                }
                updateGold()
            }
        }
    }

    fun animateRotation(view: View, vararg angles: Float) {
        val duration = 2000L // 旋转持续时间

        val animator = rotationAnimator

        // Does nothing once rotationAnimator is null, before loadData or after onDestroyView.
        animator?.start(view, duration, *angles)
    }

    /**
     * A nested, non-inner class, so it holds no reference to the fragment; it sends a local
     * broadcast through the application context.
     */
    private class ClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 48)))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both animators stops later callbacks from animating views of a destroyed
        // layout.
        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        ModelTracker.setCurrentModel(Model.LOTTERY)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun initVariables() {
        LogUtil.d(TextDecoder.decode(byteArrayOf(), 229))
        binding.setViewModel(viewModel)
    }

    override fun cleanup() {
    }

    override fun loadData() {
        viewModel.logger.debug(StringDecoder.decode(byteArrayOf(), 110))
        // The response is delivered on the main thread because lotteryInfo is assigned with value,
        // which must run there; failures are only printed.
        viewModel.addDisposable(
            RequestManager.getInstance()
                .request(StringDecoder.decode(byteArrayOf(), 238))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.lotteryInfo.value = it },
                    { it.printStackTrace() }
                )
        )
        val adKey = StringDecoder.decode(byteArrayOf(), 106)
        AdManager.showBanner(adKey, binding.dialLayout.adContainer, this, callback = {})

        // 转盘转动结束后弹出奖励
        rotationAnimator = AnimFactory.create(this, AnimType.ROTATION) { liveData ->
            liveData.observe(this, LotteryStateObserver(LotteryObserverHost(this)))
        }
        // Gold value animation results are observed by WalletGoldObserver, tied to this fragment's
        // lifecycle like the rotation observer.
        valueAnimator = AnimFactory.create(this, AnimType.VALUE) { liveData ->
            liveData.observe(this, WalletGoldObserver(CleanupAdapter(this)))
        }
        binding.topBar.setOnClickListener(ClickListener())

        viewModel.lotteryInfo.observe(this, Observer { info ->
            binding.dialLayout.residueDegreeView.setAutoNum(info.surplusTimes)
            // Each new info rebinds the remaining count and the auto switch, then rebuilds the box
            // grid.
            binding.dialLayout.residueDegreeView.setAutoLottery(info.autoLottery)
            prizeList = info.boxList
            fixAdapter()
        })
        viewModel.remainingTimes.observe(this, Observer { number ->
            binding.dialLayout.residueDegreeView.setAutoNum(number)
        })
        viewModel.boxList.observe(this, Observer { list ->
            prizeList = list
            prizeAdapter?.notifyDataSetChanged()
        })
        viewModel.drawResult.observe(this, Observer { result ->
            logger.debug(StringDecoder.decode(byteArrayOf(), 11) + result.weight)
            prizeResult = result
            // The item's weight, not its range, selects the dial sector.
            rotateWheel(result.weight, binding.dialLayout.ivDial)
        })
        // Mutates the loaded info in place, then asks the view model to sync it; nothing happens
        // to the flag while info is null.
        binding.dialLayout.residueDegreeView.setSwitchListener { _, isChecked ->
            viewModel.lotteryInfo.value?.autoLottery = isChecked
            viewModel.syncInfo()
        }
        // 连续点击1s只生效一次
        binding.dialLayout.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkState.isConnected) {
                    showToast(requireContext(), getString(R.string.network_cnn_err))
                } else {
                    if (binding.dialLayout.guideView.visibility == View.VISIBLE) {
                        binding.dialLayout.guideView.visibility = View.GONE
                    }
                    // Falls back to 30 draws when remainingTimes has no value yet.
                    var currentTimes = viewModel.remainingTimes.value ?: 30
                    currentTimes -= 1
                    // When no draws are left the negative count is stored and a toast is posted;
                    // remainingTimes is not updated and no draw happens.
                    if (currentTimes < 0) {
                        MmkvManager.getInstance()
                            .mmkv.encode(TextDecoder.decode(byteArrayOf(), 130), currentTimes)
                        viewModel.toastEvent.value = ToastMessage(StringDecoder.decode(byteArrayOf(), 129))
                    } else {
                        LogUtil.d(TextDecoder.decode(byteArrayOf(), 27))
                        viewModel.remainingTimes.value = currentTimes
                        // 按权重随机抽取奖励区间
                        val weightRandom = WeightRandom<IntRange>()
                        // The three weights add up to 100, so 60 reads as 60 in 100 for the 20..50
                        // band, 15 for 60..70 and 25 for 150..200.
                        weightRandom.add(WeightRandom.Item(20..50), 60)
                        weightRandom.add(WeightRandom.Item(60..70), 15)
                        weightRandom.add(WeightRandom.Item(150..200), 25)
                        // Setting value dispatches at once to the active drawResult observer,
                        // which starts the wheel rotation before the box progress below is
                        // updated.
                        viewModel.drawResult.value = weightRandom.next()
                        val info = viewModel.lotteryInfo.value
                        if (info != null) {
                            info.surplusTimes = currentTimes
                            // Counts draws used so far; with totalTimes 30 and 29 left after this
                            // click, wheelIndex is 1, which falls in the first box's range.
                            val wheelIndex = info.totalTimes - currentTimes
                            val builder = StringBuilder()
                            DecodedAppender.append(byteArrayOf(), 74, builder, wheelIndex)
                            viewModel.logger.debug(
                                builder.append(StringDecoder.decode(byteArrayOf(), 249)).toString()
                            )
                            // Draws 0–5 feed box 0, draws 6–15 feed box 1 and draws 16–30 feed box
                            // 2; from draw 31 on, no box changes.
                            if (wheelIndex < 6) {
                                info.boxList[0].let {
                                    it.progress++
                                    if (it.progress == 5) {
                                        it.canOpen = true
                                    }
                                    viewModel.boxList.value = info.boxList
                                }
                            } else if (wheelIndex < 16) {
                                info.boxList[1].let {
                                    it.progress++
                                    if (it.progress == 10) {
                                        it.canOpen = true
                                    }
                                    viewModel.boxList.value = info.boxList
                                }
                            } else if (wheelIndex < 31) {
                                info.boxList[2].let {
                                    // Box 2's progress stops growing at 30, while it becomes
                                    // openable when progress equals 15.
                                    if (info.boxList[2].progress < 30) {
                                        info.boxList[2].progress++
                                    }
                                    if (it.progress == 15) {
                                        it.canOpen = true
                                    }
                                    viewModel.boxList.value = info.boxList
                                }
                            }
                        }
                        // Saves whatever lotteryInfo holds after the in-place edits, including
                        // when it is null.
                        viewModel.saveInfo(viewModel.lotteryInfo.value)
                    }
                }
            })
        // Every change to the user's gold balance runs updateGold, animating the counter and
        // playing the coin sound.
        UserManager.getInstance().goldLiveData().observe(this, Observer<Float> { updateGold() })
    }

}
