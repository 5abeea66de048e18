/*
 * Shows the fragment that TabPageHolder creates for page 0 inside the landing_content_news
 * container, then logs an analytics event that includes the current scene's path. The view model
 * is taken from the hosting activity's scope, so the scene read here is the one shared with the
 * other fragments of that activity. All the work happens in initViews; initData and
 * releaseResources are empty.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.files.util.FragmentNavigator
import app.image.request.TabPageHolder
import app.mireria.R
import app.mireria.databinding.ScenesFragmentLandingContentNewsBinding
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.proxy.startup.EventDispatcher
import app.strings.StringDecoder
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment

/**
 * 展示新闻内容
 *
 */
class NewsContentFragment : BindingFragment<ScenesFragmentLandingContentNewsBinding, ScenesViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_content_news
    }

    override fun initViews() {
        // If createFragment returns null, nothing is shown and no event is logged, because both
        // steps run only inside let.
        TabPageHolder.instance.createFragment(0, StringDecoder.decode(byteArrayOf(), 187))?.let {
            FragmentNavigator.showFragment(childFragmentManager, it, R.id.landing_content_news, StringDecoder.decode(byteArrayOf(), 241))
            //提交埋点
            val item = (viewModel as ScenesViewModel).currentScene.getInfo()
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams[StringDecoder.decode(byteArrayOf(), 11)] = StringDecoder.decode(byteArrayOf(), 171)
            eventParams[StringDecoder.decode(byteArrayOf(), 16)] = item.path
            eventParams[StringDecoder.decode(byteArrayOf(), 95)] = StringDecoder.decode(byteArrayOf(), 0)
            EventDispatcher.logEventWithParams(StringDecoder.decode(byteArrayOf(), 0), eventParams)
        }
    }

    override fun initData() {

    }

    override fun releaseResources() {

    }

    /**
     * Because the scope is the activity, the factory is used only when the activity has no
     * ScenesViewModel yet; otherwise the existing instance is returned.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(
            requireActivity(),
            NetworkTestFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
