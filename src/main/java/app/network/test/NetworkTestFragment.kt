package app.network.test

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import java.util.ArrayList

import app.R
import app.databinding.ScenesFragmentNetworkTestBinding
import app.log.LogUtil
import app.manager.network.NetworkObserver
import app.network.NetworkScenesViewModel
import app.network.NetworkScenesViewModelFactory
import app.scenes.task.list.TaskListFragment
import app.task.SceneTaskGroup
import app.task.SceneTaskItem

import base.data.ResultData
import base.ui.mvvm.BaseViewModel
import base.util.ToastUtil

import common.callback.Consumer
import common.callback.TripleConsumer

import core.fragment.FragmentHelper

import app.proxy.startup.EventTracker

import strings.StringDecoder

import utils.text.SizeFormatter
import utils.text.SpanHelper

import oOOo0o0o.ooOo0OoO.o0oOOoOO

class NetworkTestFragment : LottieFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 231)
        }
    }

    @JvmField
    var onResultCallback: Consumer<Boolean>? = null

    @JvmField
    val viewModel = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun startEnterAnimation(callback: Consumer<Boolean>) {
        val scenesViewModel = getBaseViewModel() as NetworkScenesViewModel
        val lottieView: LottieAnimationView = (getBinding() as ScenesFragmentNetworkTestBinding).lottieViewNetwork
        scenesViewModel.playEnterAnimation(lottieView, callback)
    }

    override fun initView() {
        val string: SpannableString = SpanHelper.highlight(
            StringDecoder.decode(byteArrayOf(), 92),
            arrayOf(o0oOOoOO.oo0OOoo(byteArrayOf(), 101)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 84))
        )
        val tvBwLabel: TextView = (getBinding() as ScenesFragmentNetworkTestBinding).tvBwLabel
        tvBwLabel.text = o0oOOoOO.oo0OOoo(byteArrayOf(), 129)
        val tvHint: TextView = (getBinding() as ScenesFragmentNetworkTestBinding).layoutHint.tvHint
        tvHint.text = string
        (getBaseViewModel() as NetworkScenesViewModel).taskEvent.observe(this, TaskStateObserver(this))
        val toolbarBackground: View = (getBinding() as ScenesFragmentNetworkTestBinding).layoutToolbar.toolbarBackground
        toolbarBackground.setBackgroundResource(android.R.color.transparent)
        val toolbar: Toolbar = (getBinding() as ScenesFragmentNetworkTestBinding).layoutToolbar.toolbar
        toolbar.title = (getBaseViewModel() as NetworkScenesViewModel).getSceneData().title
        toolbar.navigationIcon = null
    }

    override fun checkPrecondition(callback: Consumer<Boolean>) {
        callback.accept(true)
    }

    override fun onPageResume() {
        super.onPageResume()
        NetworkObserver.getInstance().refresh()
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), NetworkScenesViewModelFactory())
            .get(NetworkScenesViewModel::class.java)
    }

    override fun onTaskComplete(success: Boolean) {
        val result = getTestViewModel().speedResult.value
        val longValue = result?.data ?: 0L
        val size = SizeFormatter.formatSize(longValue)
        val unit = SizeFormatter.formatUnit(longValue)
        val resultData = (getBaseViewModel() as NetworkScenesViewModel).getSceneData()
        resultData.result = size + unit + StringDecoder.decode(byteArrayOf(), 53)
        val detailData = (getBaseViewModel() as NetworkScenesViewModel).getSceneData()
        val level = when {
            longValue < 51200 -> StringDecoder.decode(byteArrayOf(), 143)
            longValue < 307200 -> StringDecoder.decode(byteArrayOf(), 80)
            longValue < 1048576 -> o0oOOoOO.oo0OOoo(byteArrayOf(), 254)
            longValue < 10485760L -> o0oOOoOO.oo0OOoo(byteArrayOf(), 196)
            else -> StringDecoder.decode(byteArrayOf(), 132)
        }
        detailData.setDetail(
            StringDecoder.decode(byteArrayOf(), 163) + level + StringDecoder.decode(byteArrayOf(), 61)
        )
        val valueData = (getBaseViewModel() as NetworkScenesViewModel).getSceneData()
        valueData.result = longValue.toString()
        (getBaseViewModel() as NetworkScenesViewModel).getSceneData()
            .setDetail(getTestViewModel().delayData.value.toString())
        onResultCallback?.accept(success)
    }

    override fun initObserver() {
        super.initObserver()
        NetworkObserver.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo?> { info ->
            val tvSsid: TextView = (getBinding() as ScenesFragmentNetworkTestBinding).tvSsid
            tvSsid.text = info?.ssid ?: ""
        })
        getTestViewModel().speedResult.observe(viewLifecycleOwner, Observer<ResultData<Long>?> { result ->
            if (result != null) {
                if (result.code == 0) {
                    val bytes = result.data ?: 0L
                    val size = SizeFormatter.formatSize(bytes)
                    val unit = SizeFormatter.formatUnit(bytes)
                    val tvBw: TextView = (getBinding() as ScenesFragmentNetworkTestBinding).tvBw
                    tvBw.text = size + unit + o0oOOoOO.oo0OOoo(byteArrayOf(), 139)
                    val tvBwLabel: TextView = (getBinding() as ScenesFragmentNetworkTestBinding).tvBwLabel
                    tvBwLabel.text = StringDecoder.decode(byteArrayOf(), 80)

                    // Speed is capped at 25 MB and mapped onto frames 33..52 of the 69-frame animation
                    val hei = 19 * (if (bytes <= 26214400) bytes * 1.0f / 26214400 else 1.0f) + 33
                    val tag = o0oOOoOO.oo0OOoo(byteArrayOf(), 180)
                    val prefix = o0oOOoOO.oo0OOoo(byteArrayOf(), 159)
                    val separator = o0oOOoOO.oo0OOoo(byteArrayOf(), 26)
                    val progress = hei / 69
                    LogUtil.log(tag, prefix + hei + separator + progress)
                    (getBinding() as ScenesFragmentNetworkTestBinding).lottieViewNetwork.progress = progress
                } else {
                    ToastUtil.show(StringDecoder.decode(byteArrayOf(), 49))
                }
            }
        })
    }

    override fun onDestroyView() {
        if (getTestViewModel().isTesting) {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 116))
        }
        super.onDestroyView()
    }

    override fun startTask(callback: Consumer<Boolean>) {
        val lottieView: LottieAnimationView = (getBinding() as ScenesFragmentNetworkTestBinding).lottieViewNetwork
        lottieView.ooOoOO00()
        lottieView.setMinAndMaxFrame(0, 69)

        val taskVM = getTestViewModel()
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        taskVM.progress.setValue(0f)

        val items = ArrayList<SceneTaskItem>()
        items.add(SceneTaskItem(o0oOOoOO.oo0OOoo(byteArrayOf(), 89)) { taskVM.runDelayTest() })
        items.add(SceneTaskItem(StringDecoder.decode(byteArrayOf(), 65)) { taskVM.runSpeedTest(lifecycleOwner) })
        items.add(SceneTaskItem(o0oOOoOO.oo0OOoo(byteArrayOf(), 109)) { taskVM.runStabilityTest() })

        val taskDialog = SceneTaskGroup(StringDecoder.decode(byteArrayOf(), 132), "", items)

        EventTracker.onEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 190))
        getTestViewModel().isTesting = true
        val ivCloseTest: View = (getBinding() as ScenesFragmentNetworkTestBinding).ivCloseTest
        ivCloseTest.visibility = View.VISIBLE
        FragmentHelper.addFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")

        (getBaseViewModel() as NetworkScenesViewModel).runTask(
            taskDialog,
            object : TripleConsumer<Int, Int, Boolean> {
                override fun accept(count: Int, index: Int, success: Boolean) {
                    LogUtil.log(
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 191),
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 226) + count
                                + o0oOOoOO.oo0OOoo(byteArrayOf(), 126) + index
                                + o0oOOoOO.oo0OOoo(byteArrayOf(), 61) + success
                    )
                    // The last task has reported, so play the closing animation and finish
                    if (index >= count - 1) {
                        val scenesViewModel = getBaseViewModel() as NetworkScenesViewModel
                        val lottieViewNetwork: LottieAnimationView =
                            (getBinding() as ScenesFragmentNetworkTestBinding).lottieViewNetwork
                        scenesViewModel.playExitAnimation(lottieViewNetwork, callback)
                        this@NetworkTestFragment.getTestViewModel().isTesting = false
                        callback.accept(true)
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_test

    override fun initData() {}

    fun getTestViewModel(): NetworkTestViewModel = viewModel.value

}
