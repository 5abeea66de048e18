/*
 * Runs a scene-based check screen: it makes the window full-screen, selects the scene passed in
 * the launch intent, then queues two asynchronous steps on a StepRunner. The first step shows the
 * scene's guide dialog and plays its animation, and the second downloads the scene. Each step
 * resumes the runner through a boolean callback, and one shared Runnable serves as both the
 * runner's next and timeout handler.
 */
package ni.pos.envelope

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.app.scenes.R
import com.app.scenes.databinding.ActivityEnvelopeTestBinding
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import com.app.scenes.feature.scene.model.resume.ResumeWithBooleanCallback
import app.scenes.envelopetest.model.ResumeWithBooleanConsumer
import app.permission.ui.ShellLogger
import app.media.model2.Sink
import app.mireria.model.TypeInfo
import com.app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingActivity
import com.core.kit.app.base.helper.StepRunner
import com.guard.reflect.call.ReflectKit
import com.guard.text.helpers.kit.StringKit
import com.lib.common.coroutine.step.ext.await
import kotlinx.coroutines.launch
import oOOo0o0o.ooOo0OoO.o0oOOoOO

/**
 * 信封检测页面
 */
class EnvelopeTestActivity : BindingActivity<ActivityEnvelopeTestBinding, BaseViewModel>() {

    /**
     * The cast holds because createViewModel builds a ScenesViewModel.
     */
    private val scenesViewModel: ScenesViewModel
        get() = viewModel as ScenesViewModel

    override fun getLayoutId(): Int {
        return R.layout.scenes_activity_envelope_test
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, NetworkTestFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        val window = window
        val view: View = ReflectKit.invokeForResult(byteArrayOf(), 14, window, 0)
        ReflectKit.invokeVoid(
            byteArrayOf(), 145, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        // Android 9.0+ 支持刘海屏全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, short-edges mode lets the window extend into the display cutout,
            // and reassigning attributes makes the window apply the change.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra may be absent, in which case null is passed to selectScene unchanged.
        val selectedCard = intent.getParcelableExtra<TypeInfo>(StringKit.decode(byteArrayOf(), 89))

        scenesViewModel.selectScene(selectedCard)

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // next 与 timeout 共用同一个回调
        val onFinish = Runnable {
            ShellLogger.logInfo(o0oOOoOO.oo0OOoo(byteArrayOf(), 222), StringKit.decode(byteArrayOf(), 211))
            // postValue lets this run from whatever thread the runner invokes it on.
            scenesViewModel.loading.postValue(true)
        }
        runner.timeout = onFinish
        runner.next = onFinish

        // The resume callback goes to the guide dialog, so this step completes only when the
        // dialog reports its boolean result.
        await(this, runner) { resume ->
            ShellLogger.logInfo(o0oOOoOO.oo0OOoo(byteArrayOf(), 247), StringKit.decode(byteArrayOf(), 184))
            scenesViewModel.currentScene.showGuideDialog(
                this,
                (binding as ActivityEnvelopeTestBinding).container,
                ResumeWithBooleanCallback(resume)
            )
            scenesViewModel.playSceneAnimation()
        }

        await(this, runner) { resume ->
            ShellLogger.logInfo(StringKit.decode(byteArrayOf(), 30), StringKit.decode(byteArrayOf(), 48))
            // Here resume is wrapped as a Sink<Boolean>, so the step completes when the download
            // reports its result.
            scenesViewModel.downloadScene(this, ResumeWithBooleanConsumer<Any>(resume) as Sink<Boolean>)
        }

        // 步骤全部注册后再启动
        scope.launch {
            // Running in lifecycleScope cancels the run when the activity is destroyed.
            runner.start()
        }
    }
}
