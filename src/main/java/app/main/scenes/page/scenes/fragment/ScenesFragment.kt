package app.main.scenes.page.scenes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.scenes.page.scenes.ScenesViewModelFactory
import app.networktest.factory.ScenesViewModel
import com.vellafen.sceneslib.entity.ScenesLandingStyle

/**
 * 场景页内容：场景流程结束后展示当前场景的 landing 页
 */
class ScenesFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ScenesFragment = ScenesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.currentScene.showLanding(requireActivity(), view as ViewGroup, ScenesLandingStyle.NEWS)
    }
}
