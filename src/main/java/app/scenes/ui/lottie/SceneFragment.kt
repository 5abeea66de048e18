/*
 * Runs a scene screen as three animation steps on one Lottie view, each started through an
 * activity-scoped ScenesViewModel. Each step hook receives a Boolean callback from the base
 * fragment and hands it to the view model, so the view model reports when that step's animation is
 * done. The first step either hosts a task list or shows a placeholder, depending on whether the
 * current scene has detail data. The second step loops an animation while the scene's task runs.
 * The ad-loaded LiveData is watched by VisibilityObserver, which reads this fragment's binding
 * through bindingOf.
 */
package app.scenes.ui.lottie

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.vellafen.sceneslib.ui.LottieFragment

import app.scenes.databinding.FragmentSceneBinding
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.scenes.task.list.TaskListFragment
import app.crashlog.FragmentShower
import app.media.model2.Sink as AppContextProvider
import app.media.model2.TriConsumer
import app.ui.binding.base.BaseViewModel
import app.text.StringDecoder
import app.common.ui.span.createSpan
import app.scenes.R

import androidx.lifecycle.ViewModelProvider

import oOOo0o0o.ooOo0OoO.o0oOOoOO

class SceneFragment : LottieFragment<FragmentSceneBinding, ScenesViewModel>() {

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 247)
        }

        /** Gives [VisibilityObserver] access to the fragment's binding. */
        fun bindingOf(fragment: SceneFragment) = fragment.binding as FragmentSceneBinding
    }

    /**
     * Receives the flag passed to onStepsEnd; while it is null, that flag is dropped.
     */
    var visibilityListener: AppContextProvider<Boolean>? = null


    override fun onStepsEnd(visible: Boolean) {
        visibilityListener?.accept(visible)
    }


    override fun getLayoutId(): Int = app.scenes.R.layout.scenes_fragment_scenes_anim

    /**
     * With scene detail present, the placeholder is hidden and TaskListFragment is shown in
     * task_layout under an empty tag. Without it, the placeholder shows the subtitle plus a fixed
     * suffix. Both branches then start the scene animation with the step callback.
     */
    override fun runFirstStep(context: AppContextProvider<Boolean>) {
        if ((viewModel as ScenesViewModel).getCurrentSceneDetail() != null) {
            (binding as FragmentSceneBinding).placeholder.visibility = View.GONE
            (binding as FragmentSceneBinding).taskContainer.visibility = View.VISIBLE
            FragmentShower.showFragment(
                childFragmentManager,
                TaskListFragment(),
                R.id.task_layout,
                ""
            )
        } else {
            (binding as FragmentSceneBinding).placeholder.visibility = View.VISIBLE
            (binding as FragmentSceneBinding).taskContainer.visibility = View.GONE
            (binding as FragmentSceneBinding).placeholder.text = "${(viewModel as ScenesViewModel).getCurrentSceneConfig().subtitle}中"

        }
        (viewModel as ScenesViewModel).playSceneAnimation(
            widget = (binding as FragmentSceneBinding).lottieView,
            callback = context
        )
    }

    override fun initViews() {

        // Color.parseColor throws IllegalArgumentException unless the decoded string is a valid
        // color such as "#RRGGBB".
        val spanText = o0oOOoOO.oo0OOoo(byteArrayOf(), 4).createSpan(arrayOf(o0oOOoOO.oo0OOoo(byteArrayOf(), 2)), Color.parseColor(o0oOOoOO.oo0OOoo(byteArrayOf(), 83)))
        (binding as FragmentSceneBinding).tipInclude.titleText.text=spanText
        (viewModel as ScenesViewModel).adLoadedLiveData.observe(viewLifecycleOwner, VisibilityObserver(this@SceneFragment))

        (binding as FragmentSceneBinding).toolbarLayout.divider.setBackgroundResource(android.R.color.transparent)
        // The title comes from the scene config, and removing the navigation icon leaves the
        // toolbar with no back button.
        val toolbarItem: Toolbar = (binding as FragmentSceneBinding).toolbarLayout.toolbar
        toolbarItem.title = (viewModel as ScenesViewModel).getCurrentSceneConfig().subtitle
        toolbarItem.navigationIcon=null
    }

    override fun initData() {
        super.initData()
    }


    /**
     * Scoping the view model to the activity lets every fragment of that activity share one
     * ScenesViewModel. requireActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)
    }

    /**
     * Replaces the placeholder text with the subtitle plus a decoded suffix, then plays the
     * animation once and reports through the step callback.
     */
    override fun runThirdStep(context: AppContextProvider<Boolean>){
        (binding as FragmentSceneBinding).placeholder.text = "${(viewModel as ScenesViewModel).getCurrentSceneConfig().subtitle}${o0oOOoOO.oo0OOoo(byteArrayOf(), 114)}"
        (viewModel as ScenesViewModel).playOnceAnimation(
            widget = (binding as FragmentSceneBinding).lottieView,
            callback = context
        )
    }

    override fun releaseResources() {

    }

    /**
     * The progress callback starts the final animation once process reaches total - 1. For
     * example, with total 5 it starts when process is 4. With total 0, the first report qualifies,
     * and any later report at or above the threshold starts it again.
     */
    override fun runSecondStep(context: AppContextProvider<Boolean>) {
        (viewModel as ScenesViewModel).playLoopAnimation(
            (binding as FragmentSceneBinding).lottieView,
            callback = context
        )

        (viewModel as ScenesViewModel).runTask(
            (viewModel as ScenesViewModel).currentScene.getTaskData(),
            TriConsumer<Int, Int, Boolean> { total, process, run ->
                // the last step of the task has been reached
                if (process >= total - 1) {
                    (viewModel as ScenesViewModel).playAnimationThenNotify(
                        (binding as FragmentSceneBinding).lottieView,
                        context
                    )
                }
            }
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
