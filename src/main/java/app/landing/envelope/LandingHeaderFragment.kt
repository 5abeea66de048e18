/*
 * Header fragment for a landing screen that, on view setup, plays a Lottie animation and fills the
 * title and description from the current scene config. It reads that config from an
 * activity-scoped ScenesViewModel. For scene type 10, once ScenesManager reports ready, it gives
 * the ad container a fixed height.
 */
package app.landing.envelope

import androidx.lifecycle.ViewModelProvider
import app.mireria.R
import app.mireria.databinding.LandingHeaderBinding
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.text.decode.StringDecoder
import app.ui.binding.base.BindingFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingHeaderFragment : BindingFragment<LandingHeaderBinding, ScenesViewModel>() {

    override fun initViews() {
        // 动画播放
        binding.lottieView.apply {
            setAnimation(StringDecoder.decode(byteArrayOf(), 48))
            speed = 1f
            // Lottie repeats once after the first pass, so the animation plays twice in total.
            repeatCount = 1
            playAnimation()
        }
        binding.titleView.text = viewModel.getCurrentSceneConfig().subtitle
        binding.descView.text = viewModel.getCurrentSceneConfig().description

        if (viewModel.getCurrentSceneConfig().type == 10 && ScenesManager.getInstance().isReady()) {
            val params = binding.adContainer.layoutParams
            // The height is in pixels; reassigning layoutParams applies the change.
            params.height = 300
            binding.adContainer.layoutParams = params
            binding.adContainer.requestLayout()
        }
    }

    override fun releaseResources() {
    }

    override fun initData() {
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one ScenesViewModel and its
     * current scene.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
