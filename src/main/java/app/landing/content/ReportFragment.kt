/*
 * Shows the first scene picked by the activity-scoped ScenesViewModel as a clickable label that
 * starts that scene through ScenesManager. The view model is created in createViewModel and read
 * again in initViews, so both calls resolve to the same activity-owned instance.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.mireria.R
import app.mireria.databinding.ListComparator
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.prefs.store.EventLogger
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ReportFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    override fun releaseResources() {
    }


    override fun initViews() {
        val ints = viewModel<ScenesViewModel>().currentScene.pickScenes()
        // Null when pickScenes returns null; the label text is then null and clicks do nothing.
        val value1 = ints?.get(0)
        value<ListComparator>().resultView.text =
            if (value1 != null) viewModel<ScenesViewModel>().currentScene.getSceneName(value1) else null
        value<ListComparator>().resultView.setOnClickListener {
            // Only scene id 19 also reports an event before the scene starts.
            if (value1 == 19) {
                EventLogger.reportEvent()
            }
            if (value1 != null) {
                ScenesManager.getInstance()
                    .startScene(requireContext(), value1)
            }
        }
    }

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)

    override fun initData() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.scenes_fragment_landing_content_report
}
