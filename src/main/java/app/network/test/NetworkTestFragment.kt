/*
 * Runs a network speed test as a three-step scene and shows the measured bandwidth. The first step
 * plays the scene animation, the second shows a task list and runs a task group, and the third
 * reports success at once. Two view models work together: NetworkScenesViewModel is scoped to the
 * activity, so other fragments of the same activity share it, while NetworkTestViewModel belongs
 * to this fragment and is created lazily. The test view model's delayResult drives both the live
 * speed display and the final figures that onStepsEnd writes into the current scene config before
 * it calls onResultCallback.
 */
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

class NetworkTestFragment : LottieFragment<ScenesFragmentNetworkTestBinding, NetworkScenesViewModel>() {

    companion object {
        /**
         * Runs once, when the companion object is first initialised; the decoded value is not
         * kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 231)
        }

        /**
         * The only factory that sets onResultCallback; a fragment built with the plain constructor
         * reports nothing when its steps end.
         */
        fun newInstance(signal: Consumer<Boolean>): NetworkTestFragment =
            NetworkTestFragment().apply { onResultCallback = signal }

        /**
         * Gives outside code the binding of a given fragment, which is only usable while that
         * fragment's view exists.
         */
        fun getBinding(fragment: NetworkTestFragment): ScenesFragmentNetworkTestBinding = fragment.binding
    }

    @JvmField
    var onResultCallback: Consumer<Boolean>? = null

    /**
     * Lazy, so the fragment-scoped view model is created on first use, which must happen once the
     * fragment is attached.
     */
    @JvmField
    val testViewModelLazy = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    /**
     * First step: the shared scenes view model plays the scene animation and passes the callback
     * along.
     */
    override fun runFirstStep(callback: Consumer<Boolean>) {
        val scenesViewModel = viewModel as NetworkScenesViewModel
        val lottieView: LottieAnimationView = (binding as ScenesFragmentNetworkTestBinding).lottieViewNetwork
        scenesViewModel.playSceneAnimation(lottieView, callback)
    }

    /**
     * Sets the static texts, the hint, and a transparent toolbar with no navigation icon, titled
     * from the current scene config.
     */
    override fun initViews() {
        val string: SpannableString = SpanHelper.colorText(
            StringDecoder.decode(byteArrayOf(), 92),
            arrayOf(o0oOOoOO.oo0OOoo(byteArrayOf(), 101)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 84))
        )
        val tvBwLabel: TextView = (binding as ScenesFragmentNetworkTestBinding).tvBwLabel
        tvBwLabel.text = o0oOOoOO.oo0OOoo(byteArrayOf(), 129)
        val tvHint: TextView = (binding as ScenesFragmentNetworkTestBinding).layoutHint.tvHint
        tvHint.text = string
        (viewModel as NetworkScenesViewModel).adLoadedLiveData.observe(this, TaskStateObserver(this))
        val toolbarBackground: View = (binding as ScenesFragmentNetworkTestBinding).layoutToolbar.toolbarBackground
        toolbarBackground.setBackgroundResource(android.R.color.transparent)
        val toolbar: Toolbar = (binding as ScenesFragmentNetworkTestBinding).layoutToolbar.toolbar
        toolbar.title = (viewModel as NetworkScenesViewModel).getCurrentSceneConfig().title
        toolbar.navigationIcon = null
    }

    /**
     * Third step has no work of its own and reports success straight away.
     */
    override fun runThirdStep(callback: Consumer<Boolean>) {
        callback.accept(true)
    }

    override fun onResume() {
        super.onResume()
        NetworkObserver.getInstance().onConnected()
    }

    /**
     * requireActivity() throws if the fragment is detached; activity scope means every fragment of
     * that activity gets the same instance.
     */
    override fun createViewModel(): NetworkScenesViewModel {
        return ViewModelProvider(requireActivity(), NetworkScenesViewModelFactory())
            .get(NetworkScenesViewModel::class.java)
    }

    /**
     * Runs after the steps end. If no speed result arrived, the value falls back to 0, so 0 is
     * formatted and the lowest level is chosen.
     */
    override fun onStepsEnd(success: Boolean) {
        val result = getTestViewModel().delayResult.value
        val longValue = result?.value ?: 0L
        val size = SizeFormatter.formatSize(longValue)
        val unit = SizeFormatter.formatUnit(longValue)
        val resultData = (viewModel as NetworkScenesViewModel).getCurrentSceneConfig()
        resultData.description = size + unit + StringDecoder.decode(byteArrayOf(), 53)
        val detailData = (viewModel as NetworkScenesViewModel).getCurrentSceneConfig()
        // Byte thresholds are 50 KiB, 300 KiB, 1 MiB and 10 MiB. For example, 500000 is at least
        // 307200 but below 1048576, so the third branch is chosen.
        val level = when {
            longValue < 51200 -> StringDecoder.decode(byteArrayOf(), 143)
            longValue < 307200 -> StringDecoder.decode(byteArrayOf(), 80)
            longValue < 1048576 -> o0oOOoOO.oo0OOoo(byteArrayOf(), 254)
            longValue < 10485760L -> o0oOOoOO.oo0OOoo(byteArrayOf(), 196)
            else -> StringDecoder.decode(byteArrayOf(), 132)
        }
        // Each write goes to whatever getCurrentSceneConfig returns at that moment.
        detailData.summary = (
            StringDecoder.decode(byteArrayOf(), 163) + level + StringDecoder.decode(byteArrayOf(), 61)
        )
        val valueData = (viewModel as NetworkScenesViewModel).getCurrentSceneConfig()
        valueData.cleanSize = longValue
        (viewModel as NetworkScenesViewModel).getCurrentSceneConfig()
            .headerText = getTestViewModel().resultLiveData.value.toString()
        // A null callback, which means the fragment was not built by newInstance, skips the
        // report.
        onResultCallback?.accept(success)
    }

    override fun observeEvents() {
        super.observeEvents()
        // Bound to the view lifecycle, so the updates stop in onDestroyView. A null ConnectInfo
        // clears the SSID text.
        NetworkObserver.getInstance().connectInfoLiveData.observe(viewLifecycleOwner, Observer<ConnectInfo?> { info ->
            val tvSsid: TextView = (binding as ScenesFragmentNetworkTestBinding).tvSsid
            tvSsid.text = info?.ssid ?: ""
        })
        getTestViewModel().delayResult.observe(viewLifecycleOwner, Observer<ResultData<Long>?> { result ->
            if (result != null) {
                // Only code 0 counts as a good reading. Any other code shows a toast and leaves
                // the display unchanged, and a null result is ignored.
                if (result.code == 0) {
                    val bytes = result.value ?: 0L
                    val size = SizeFormatter.formatSize(bytes)
                    val unit = SizeFormatter.formatUnit(bytes)
                    val tvBw: TextView = (binding as ScenesFragmentNetworkTestBinding).tvBw
                    tvBw.text = size + unit + o0oOOoOO.oo0OOoo(byteArrayOf(), 139)
                    val tvBwLabel: TextView = (binding as ScenesFragmentNetworkTestBinding).tvBwLabel
                    tvBwLabel.text = StringDecoder.decode(byteArrayOf(), 80)

                    // Speed is capped at 25 MB and mapped onto frames 33..52 of the 69-frame animation
                    val hei = 19 * (if (bytes <= 26214400) bytes * 1.0f / 26214400 else 1.0f) + 33
                    val tag = o0oOOoOO.oo0OOoo(byteArrayOf(), 180)
                    val prefix = o0oOOoOO.oo0OOoo(byteArrayOf(), 159)
                    val separator = o0oOOoOO.oo0OOoo(byteArrayOf(), 26)
                    // Worked numbers: 0 bytes gives 33/69, about 0.478. 13107200 bytes, which is
                    // half the cap, gives 19 × 0.5 + 33 = 42.5, so about 0.616. Anything over
                    // 26214400 gives 52/69, about 0.754.
                    val progress = hei / 69
                    LogUtil.log(tag, prefix + hei + separator + progress)
                    (binding as ScenesFragmentNetworkTestBinding).lottieViewNetwork.progress = progress
                } else {
                    ToastUtil.postToast(StringDecoder.decode(byteArrayOf(), 49))
                }
            }
        })
    }

    override fun onDestroyView() {
        // isTesting is only true between the start of runSecondStep and the last task report, so
        // this event marks a view destroyed mid-test.
        if (getTestViewModel().isTesting) {
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 116))
        }
        super.onDestroyView()
    }

    override fun runSecondStep(callback: Consumer<Boolean>) {
        val lottieView: LottieAnimationView = (binding as ScenesFragmentNetworkTestBinding).lottieViewNetwork
        // Stops any animation still running from the first step before the frame range is widened
        // to the full 0..69.
        lottieView.cancelAnimation()
        lottieView.setMinAndMaxFrame(0, 69)

        val taskVM = getTestViewModel()
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        // Resets the progress to 0 before the tasks start. setValue must be called on the main
        // thread.
        taskVM.progressLiveData.setValue(0f)

        // Three task items run in the order they are added here.
        val items = ArrayList<SceneTaskItem>()
        items.add(SceneTaskItem(o0oOOoOO.oo0OOoo(byteArrayOf(), 89)) { networkTaskDataCoroutine(taskVM) })
        items.add(SceneTaskItem(StringDecoder.decode(byteArrayOf(), 65)) { taskVM.getTaskDataCoroutine(lifecycleOwner) })
        items.add(SceneTaskItem(o0oOOoOO.oo0OOoo(byteArrayOf(), 109)) { ProgressResetLambda(taskVM)() })

        val taskDialog = SceneTaskGroup(StringDecoder.decode(byteArrayOf(), 132), "", items)

        EventTracker.onEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 190))
        // Set before runTask so that a view destroyed during the tasks is noticed in
        // onDestroyView.
        getTestViewModel().isTesting = true
        val ivCloseTest: View = (binding as ScenesFragmentNetworkTestBinding).ivCloseTest
        ivCloseTest.visibility = View.VISIBLE
        // Hosts the task list in R.id.task_layout under an empty tag.
        FragmentHelper.showFragment(childFragmentManager, TaskListFragment(), R.id.task_layout, "")

        (viewModel as NetworkScenesViewModel).runTask(
            taskDialog,
            object : TripleConsumer<Int, Int, Boolean> {
                // Called by runTask for each finished task. The finish code runs once index
                // reaches count - 1; for example, count 3 triggers at index 2 or later.
                override fun accept(count: Int, index: Int, success: Boolean) {
                    LogUtil.log(
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 191),
                        o0oOOoOO.oo0OOoo(byteArrayOf(), 226) + count
                                + o0oOOoOO.oo0OOoo(byteArrayOf(), 126) + index
                                + o0oOOoOO.oo0OOoo(byteArrayOf(), 61) + success
                    )
                    // The last task has reported, so play the closing animation and finish
                    if (index >= count - 1) {
                        val scenesViewModel = viewModel as NetworkScenesViewModel
                        val lottieViewNetwork: LottieAnimationView =
                            (binding as ScenesFragmentNetworkTestBinding).lottieViewNetwork
                        scenesViewModel.playAnimationThenNotify(lottieViewNetwork, callback)
                        // Cleared before the callback so that a later onDestroyView does not log
                        // the event.
                        this@NetworkTestFragment.getTestViewModel().isTesting = false
                        callback.accept(true)
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_test

    override fun initData() { super.initData() }

    /**
     * The first call creates the view model through testViewModelLazy, and later calls return the
     * same instance.
     */
    fun getTestViewModel(): NetworkTestViewModel = testViewModelLazy.value

}
