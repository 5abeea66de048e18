/*
 * Runs a junk-scan scene as three animated steps on a Lottie view. The first step builds the scan
 * state, adds a task list fragment and plays the scene animation. The second step loops the
 * animation while the activity-scoped view model runs the scan, and plays a one-time animation
 * once progress reaches the last item. The third step sets the scene description and plays a final
 * animation before notifying. A fragment-scoped JunkViewModel holds the items and byte total,
 * which the size texts observe, and onStepsEnd passes the outcome to resultCallback.
 */
package app.junk.viewmodel

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.core.router.base.common.holder.RouterHolder
import app.common.core.util.text.format.FileDeleter
import app.common.core.util.text.format.SpanUtil
import app.scenes.base.ui.mvvm.BaseViewModel
import app.media.model2.Sink
import app.media.model2.TriConsumer
import app.scenes.core.R
import app.networktest.factory.ScenesViewModel
import app.scenes.core.ui.scene.ScenesViewModelFactory
import app.scenes.task.list.TaskListFragment
import app.crashlog.FragmentShower
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.LottieFragment
import app.scenes.core.databinding.ScenesFragmentJunkBinding

class JunkFragment() : LottieFragment<ScenesFragmentJunkBinding, ScenesViewModel>() {
    /**
     * The provider uses this fragment as owner, so the first read must come once the fragment is
     * attached, and the instance is not shared with other fragments.
     */
    private val viewModelLazy3: Lazy<JunkViewModel> =
        lazy { ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java) }
    val junkViewModel: JunkViewModel
        get() = viewModelLazy3.value

    override fun initViews() {
        //将文案多彩展示
        val text: SpannableString = SpanUtil.colorText(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 226),
            arrayOf(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 17)),
            Color.parseColor(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 122))
        )
        //动态设置文字
        binding.tipLayout.tipText.text = text

        viewModel.adLoadedLiveData.observe(this, AppHolder(this))

        /**
         * 设置标题
         */
        binding.titleLayout.titleBar.setBackgroundResource(android.R.color.transparent)

        // The title comes from the current scene config, and clearing the navigation icon leaves
        // the toolbar without a back button.
        binding.titleLayout.toolbar.let { toolbar: Toolbar ->
            toolbar.title = viewModel.getCurrentSceneConfig().path
            // 设置标题左侧的返回按钮
            toolbar.navigationIcon = null
        }
    }

    override fun initData() {
        // A missing entry or a value of another type becomes null through the safe cast. Element
        // types are erased, so only the List type itself is checked.
        val jsonArray = RouterHolder.get()
            .get(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 137)) as? List<app.media.model2.TrackInfo>
        // Items are set before the base initData runs.
        junkViewModel.setItems(jsonArray)
        super.initData()
    }


    fun initListener() {

    }

    /**
     * Size texts stay hidden until the second step shows them.
     */
    override fun runFirstStep(callback: Sink<Boolean>) {
        binding.sizeText.visibility = View.GONE
        binding.unitText.visibility = View.GONE
        binding.sizeHint.visibility = View.GONE
        junkViewModel.buildScanState()
        FragmentShower.showFragment(
            childFragmentManager,
            TaskListFragment(),
            R.id.task_layout,
            ""
        )
        viewModel.playSceneAnimation( binding.lottieView,  callback)
    }

    override fun runThirdStep(callback: Sink<Boolean>) {
        binding.sizeText.visibility = View.GONE
        binding.unitText.visibility = View.GONE
        binding.sizeHint.visibility = View.GONE
        var message = FileDeleter.formatSize(junkViewModel.totalBytes) + FileDeleter.formatUnit(
            junkViewModel.totalBytes
        )
        // The stored description depends on the clean-size setting. When it is on, a builder
        // combines fixed text with the formatted size and unit.
        viewModel.getCurrentSceneConfig().description =
            if (ScenesManager.getInstance().isShowCleanSize()) {
                // 文案中带上已清理的大小
                val builder = StringBuilder()
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00oo0(byteArrayOf(), 30, builder, message)
                oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(byteArrayOf(), 29, builder)
            } else (oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 237))
        viewModel.playAnimationThenNotify(binding.lottieView, callback)
    }

    override fun runSecondStep(callback: Sink<Boolean>) {
        binding.sizeText.visibility = View.VISIBLE
        binding.unitText.visibility = View.VISIBLE
        binding.sizeHint.visibility = View.VISIBLE
        //播放动画
        viewModel.playLoopAnimation(binding.lottieView, callback)
        // Scan state is built again here. The callback compares progress against the last index.
        // For example, with total 5, progress 4 meets 4 >= 4 and plays the one-time animation.
        // With total 0, any progress passes at once.
        viewModel.runTask(
            junkViewModel.buildScanState(),
            TriConsumer<Int, Int, Boolean> { total, progress, _ ->
                // 进度到达最后一项时播放一次动画
                if (progress >= total - 1) {
                    viewModel.playOnceAnimation(binding.lottieView, callback)
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_junk
    }

    override fun createViewModel(): ScenesViewModel {
        // The view model is scoped to the activity, so scene fragments in that activity share it.
        return ViewModelProvider(this.requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    /**
     * If no callback has been assigned, the result is dropped.
     */
    override fun onStepsEnd(z: Boolean) {
        resultCallback?.accept(z)
    }

    override fun observeEvents() {
        super.observeEvents()
        // Observing with the view lifecycle stops size updates once the view is destroyed.
        junkViewModel.totalBytesLive.observe(viewLifecycleOwner) { bytes ->
            binding.sizeText.text = FileDeleter.formatSize(bytes)
            binding.unitText.text = FileDeleter.formatUnit(bytes)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var resultCallback: Sink<Boolean>? = null

    companion object
}
