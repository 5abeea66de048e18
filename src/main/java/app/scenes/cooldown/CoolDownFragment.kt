/*
 * Runs a cool-down screen as a three-step Lottie sequence on one animation view. Step one shows
 * the countdown text, loads task data, adds a task list child fragment and plays the scene
 * animation. Step two loops the animation while a task runs, then plays a one-shot animation near
 * the end. Step three hides the countdown text and plays a final animation. Two activity-scoped
 * view models are shared: ScenesViewModel drives animation and ad state, and CoolDownViewModel
 * supplies task data and the progress shown in the text view.
 */
package app.scenes.cooldown

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.text.StringCodec
import app.crashlog.FragmentShower
import app.mireria.R
import app.mireria.databinding.LottieBindingBase
import app.media.model2.Sink
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.scenes.task.list.TaskListFragment
import app.ui.binding.base.BaseViewModel
import app.widget.span.SpanHelper
import com.vellafen.sceneslib.ui.LottieFragment
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class CoolDownFragment : LottieFragment<LottieBindingBase, BaseViewModel>() {

    /**
     * Scoped to the activity, so fragments of the same activity share it. It is created lazily on
     * first use, which must come after attachment because requireActivity throws before then.
     */
    val countdownViewModel: CoolDownViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            EnvelopeTestFactory()
        ).get(CoolDownViewModel::class.java)
    }

    /**
     * Every cast of viewModel to ScenesViewModel in this class relies on this method returning
     * that type.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            NetworkTestFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun runFirstStep(listener: Sink<Boolean>) {
        bindingOf().textView.visibility = View.VISIBLE
        // The return value is discarded here; runSecondStep calls getTaskData again and passes its
        // result to runTask.
        countdownViewModel.getTaskData()
        FragmentShower.showFragment(
            childFragmentManager,
            TaskListFragment(),
            R.id.task_layout,
            ""
        )
        (viewModel as ScenesViewModel).playSceneAnimation(bindingOf().animView, listener)

    }

    override fun initViews() {
        SpanHelper.createSpan(
            StringCodec.decode(byteArrayOf(), 59),
            arrayOf(o0oOOoOO.oo0OOoo(byteArrayOf(), 109)),
            Color.parseColor(o0oOOoOO.oo0OOoo(byteArrayOf(), 21))
        ).apply {
            bindingOf().header.title.text = this

        }

        (viewModel as ScenesViewModel).adLoadedLiveData.observe(this, VisibilityObserver<Boolean>(this))
        bindingOf().watchTip.divider.setBackgroundResource(android.R.color.transparent)
        bindingOf().watchTip.toolbar.title = (viewModel as ScenesViewModel).getCurrentSceneConfig().title
        // Clearing the icon leaves the watch-tip toolbar with no back navigation.
        bindingOf().watchTip.toolbar.navigationIcon = null


    }

    override fun runThirdStep(listener: Sink<Boolean>) {
        bindingOf().textView.visibility = View.GONE
        (viewModel as ScenesViewModel).playAnimationThenNotify(bindingOf().animView, listener)

    }

    override fun releaseResources() {
        super.releaseResources()

    }

    override fun initData() {
        super.initData()
    }

    /**
     * This is a plain field so Java callers can set it directly, and it is null until someone
     * does.
     */
    @JvmField
    var visibilityListener: Sink<Boolean>? = null

    /**
     * When no listener is set, the end-of-steps result is dropped.
     */
    override fun onStepsEnd(visible: Boolean) {
        visibilityListener?.accept(visible)
    }

    override fun observeEvents() {
        super.observeEvents()
        // Tied to the view lifecycle, so text updates stop once the view is destroyed.
        countdownViewModel.progress.observe(viewLifecycleOwner) {
            bindingOf().textView.text = it.toString()

        }

    }

    override fun runSecondStep(listener: Sink<Boolean>) {
        (viewModel as ScenesViewModel).playLoopAnimation(bindingOf().animView, listener)

        (viewModel as ScenesViewModel).runTask(countdownViewModel.getTaskData()) { totalTime, progress, isGoingToExit ->
            if (progress >= totalTime - 1) {
                (viewModel as ScenesViewModel).playOnceAnimation(bindingOf().animView, listener)
            }

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_cool_down
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion  object {
        init {
            o0oOOoOO.oo0OOoo(byteArrayOf(), 78)
        }
    }

    /**
     * Every binding access in this class and in VisibilityObserver goes through this cast.
     */
    internal fun bindingOf() = binding as LottieBindingBase

}
