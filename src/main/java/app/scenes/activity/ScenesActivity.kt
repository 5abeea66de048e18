/*
 * Shows a sequence of scenes in full screen and ignores the back button. `startActivity` packs a
 * `PhraseViewModel` into the launch intent, and `initData` reads it back and passes it to
 * `loadScenes`. A `StepRunner` then works through three steps in order: a guide dialog with scene
 * state observation, a wait on the scene ad, and showing `ScenesFragment`. When the runner
 * completes or is cancelled, it posts true to `viewModel.loading`. The field `stateFlow` keeps
 * whichever observer was registered last, from either the guide step or the ad step.
 */
package app.scenes.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.core.app.base.helper.StepRunner
import app.common.core.app.base.helper.addStep
import app.common.core.app.base.lifecycle.LotteryStateHolder
import app.main.common.util.FragmentHelper
import app.main.scenes.R
import app.main.scenes.databinding.ScenesActivityBinding
import app.main.scenes.log.Logger
import app.main.scenes.model.PhraseViewModel
import app.main.scenes.page.scenes.SceneStateObserver
import app.main.scenes.page.scenes.ScenesLandingStyle
import app.networktest.factory.CleanupAdapter
import app.networktest.factory.LoadingObserver
import app.networktest.factory.LoadingResumeConsumer
import app.networktest.factory.ScenesViewModel
import app.main.scenes.page.scenes.ScenesViewModelFactory
import app.main.scenes.page.scenes.fragment.ScenesFragment
import app.main.ui.mvvm.base.BaseViewModel
import app.ui.binding.base.BindingActivity
import app.runtime.invoke.core.impl.CallStubs
import app.runtime.text.core.impl.StringEncryptManager
import kotlinx.coroutines.launch
import oOOo0o0o.ooOo0OoO.o0oOOoOO
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * The binding and the view model type come from `BindingActivity`, which calls `createViewModel`
 * and `getLayoutId` below.
 */
class ScenesActivity : BindingActivity<ScenesActivityBinding, ScenesViewModel>() {
    companion object {
        init {
            // Decoded values are discarded
            StringEncryptManager.decode(byteArrayOf(), 224)
            o0oOOoOO.oo0OOoo(byteArrayOf(), 79)
        }

        /**
         * 启动新的Activity的静态方法
         * @param context 上下文环境
         * @param data 传递的数据
         */
        fun startActivity(context: Context, data: PhraseViewModel) {
            val intent = Intent(context, ScenesActivity::class.java)
            intent.putExtra(o0oOOoOO.oo0OOoo(byteArrayOf(), 20), data)

            // A context that is not an Activity has no task to join, so the intent needs
            // `FLAG_ACTIVITY_NEW_TASK` before it can be started from it.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The `LotteryStateHolder` is built only on the first read of `.value` and is bound to this
     * activity.
     */
    @JvmField
    val viewModelLazy2: Lazy<LotteryStateHolder> = lazy {
        LotteryStateHolder(this)
    }
    /**
     * This field is overwritten by `observeState` and by the ad step, so it holds only the most
     * recent observer.
     */
    @JvmField
    var stateFlow: Observer<Boolean?>? = null
    @JvmField
    var isFirstResume = true
    @JvmField
    var isUp = false
    /** The ad step waits for the scene's ad to close. */
    @JvmField
    var loading = false
    override fun initView() {
        val window = window
        // Indirect calls through the call stubs
        val view: View = CallStubs.callForView(byteArrayOf(), 14, window, 0)
        CallStubs.callWithInt(byteArrayOf(), 145, view, 1280)

        // `layoutInDisplayCutoutMode` only exists from API 28 onward, and the edited attributes
        // must be assigned back to the window to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        // 添加OnBackPressedCallback
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are ignored on this screen
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val parcelableExtra: PhraseViewModel? =
            intent.getParcelableExtra(o0oOOoOO.oo0OOoo(byteArrayOf(), 16))
        // The scenes are loaded before any step is queued, and the guide step reads
        // `viewModel.currentScene`.
        viewModel.loadScenes(parcelableExtra)
        val scope = lifecycleScope
        val runner = StepRunner(null)
        val completion = Runnable {
            Logger.logInfo(StringEncryptManager.decode(byteArrayOf(), 26), o0oOOoOO.oo0OOoo(byteArrayOf(), 83))
            viewModel.loading.postValue(true)
        }
        // The same runnable serves as both the cancel and the complete callback, so the loading
        // flag becomes true however the runner ends.
        runner.cancelCallback = completion
        runner.completeCallback = completion

        // The step's continuation goes to both the landing style and the state observer, which
        // lets either one hand control to the next step.
        addStep(this, runner) { continuation ->
            Logger.logDebug(StringEncryptManager.decode(byteArrayOf(), 53), o0oOOoOO.oo0OOoo(byteArrayOf(), 205))
            isUp = false
            val sceneInfo = viewModel.currentScene
            sceneInfo.showGuideDialog(this, binding.sceneContainer, ScenesLandingStyle(this, continuation))

            Objects.requireNonNull(viewModel.currentScene)

            observeState(continuation)
        }

        // Scene ad: once loaded it shows; the page goes on when it closes, or at once without one
        runner.add {
            // The runner stays suspended here until the continuation is resumed by
            // `LoadingObserver` or by `LoadingResumeConsumer`.
            suspendCoroutine { continuation ->
                val observer = LoadingObserver<Boolean?>(this, continuation)
                stateFlow = observer
                viewModel.adLoadedLiveData.observe(this, observer)
                LoadingResumeConsumer<Boolean>(CleanupAdapter(this), continuation).accept(true)
            }
        }

        addStep(this, runner) {
            Logger.logInfo(StringEncryptManager.decode(byteArrayOf(), 24), o0oOOoOO.oo0OOoo(byteArrayOf(), 190))
            val fragment = ScenesFragment.newInstance()
            // The fragment goes into `container_layout` with an empty tag.
            FragmentHelper.showFragment(supportFragmentManager, fragment, R.id.container_layout, "")
        }

        // Because the runner is launched in `lifecycleScope`, destroying the activity cancels any
        // step still pending.
        scope.launch {
            runner.run()
        }
    }

    /**
     * The provider is scoped to this activity's `viewModelStore`, so the same `ScenesViewModel`
     * instance survives configuration changes.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.scenes_activity_scenes_container
    /**
     * The animation starts first, and the observer is then tied to this activity's lifecycle, so
     * it stops receiving updates once the activity is destroyed.
     */
    private fun observeState(continuation: Continuation<Unit>) {
        viewModel.playSceneAnimation()
        val observer = SceneStateObserver(this, continuation)
        stateFlow = observer
        viewModel.stateFlow.observe(this, observer)
    }

}
