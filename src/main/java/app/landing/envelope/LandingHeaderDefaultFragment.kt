/*
 * Binds the default landing header layout through TabsFragment, showing fields of the shared
 * activity-scoped ScenesViewModel's current scene config. The initData and releaseResources hooks
 * are left empty.
 */
package app.landing.envelope

import androidx.lifecycle.ViewModelProvider
import app.mireria.scenes.LayoutRes
import app.mireria.scenes.databinding.TabsFragment
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.ui.binding.base.BindingFragment

class LandingHeaderDefaultFragment : BindingFragment<TabsFragment, ScenesViewModel>() {

    override fun getLayoutId(): Int = LayoutRes.scenes_fragment_landing_header_default

    override fun createViewModel(): ScenesViewModel {
        // NetworkTestFactory builds the ScenesViewModel only when the activity has none yet; later
        // calls return the existing instance.
        return ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)
    }

    override fun initViews() {
        binding.headerTitle.run {
            // The config is fetched once per view, and the title takes its subtitle field rather
            // than a title.
            text = viewModel.getCurrentSceneConfig().subtitle
        }
        binding.headerSubtitle.run {
            text = viewModel.getCurrentSceneConfig().description
        }
    }

    override fun initData() {

    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
