/*
 * Picks a landing style once from the scene switches, then lays out the card and menu with it. The
 * back key and the top bar's navigation icon both log an event, navigate to a route and finish the
 * host activity. The view model is taken from the activity, so the scene state is shared with it.
 */
package com.app.junkclean.scenes.main.landing

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.app.junkclean.LayoutRes
import com.app.junkclean.databinding.ScenesFragmentLandingNewsBinding
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.ui.binding.base.BindingFragment
import app.guide.view.GuideView
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.proxy.startup.AppProxy
import app.proxy.startup.EventDispatcher
import com.support.strings.codec.runtime.StringDecoder
import app.common.util.android.ui.helper.BackgroundHelper

class LandingFragment : BindingFragment<ScenesFragmentLandingNewsBinding, ScenesViewModel>() {
    private val landingStyle: ScenesLandingStyle

    /** The page's finger guide, and the view it last showed (over the bottom part, in the top layer). */
    private val guide: GuideView by lazy { GuideView() }
    var guideView: View? = null

    fun guideOf(): GuideView = guide

    fun bindingOf(): ScenesFragmentLandingNewsBinding = binding

    /**
     * Runs once per fragment instance, so the chosen style stays the same for every later view of
     * this fragment.
     */
    init {
        val landingStyles = mutableListOf<ScenesLandingStyle>()

        if (ScenesManager.inst.isSpeedOn()) {
            landingStyles.add(ScenesLandingStyle.SPEED)
        }

        if (ScenesManager.inst.isCleanOn()) {
            landingStyles.add(ScenesLandingStyle.CLEAN)
        }

        if (!AppProxy.instance.isStartLrAllowed) {
            landingStyles.add(ScenesLandingStyle.NEWS)
        }

        // At least one check must add a style, since random() on an empty list throws. For
        // example, with speed on, clean off and start not allowed, the list is [SPEED, NEWS], and
        // each has a one-in-two chance.
        landingStyle = landingStyles.random()
    }

    /**
     * Passing true enables the callback at once, so it takes over the back key instead of the
     * default handling.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportEvent(this@LandingFragment)

            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 86))
                .navigation()

            // Finishing after navigation removes this activity, so back does not return to the
            // landing page.
            requireActivity().finish()
        }
    }

    override fun getLayoutId() = LayoutRes.scenes_fragment_landing_news

    override fun releaseResources() {

    }

    override fun initViews() {
        // The callback is added without a lifecycle owner, so it stays registered until it is
        // removed.
        activity?.onBackPressedDispatcher?.addCallback(BackPressedCallback())

        // set background
        binding.lInclude.root.setBackgroundResource(BackgroundHelper.getHeaderBackground(requireContext()))

        // title bar
        binding.lInclude.topBar.title = viewModel.getCurrentSceneConfig().title
        binding.lInclude.topBar.setNavigationOnClickListener {
            // Here this is the fragment, not the clicked view, because the listener is a lambda.
            reportEvent(this)
            ARouter.getInstance()
                .build(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 173))
                .navigation()
            requireActivity().finish()
        }

        // Both calls get the same landingStyle, so the card and the menu match.
        viewModel.currentScene.showStyledLanding(
            requireActivity(),
            binding.card,
            landingStyle
        )

        viewModel.currentScene.showLanding(
            requireActivity(),
            binding.rvMenu,
            landingStyle
        )
    }

    override fun initData() {

    }

    override fun createViewModel() =
        ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the event parameters from the current scene. With cached names A and B, extras is
         * "A+B+". Code 201 logs extras, code 202 logs a fixed value, and any other code adds
         * neither. The scene path and a fixed pair are always added.
         */
        private fun reportEvent(totalScanFragment: LandingFragment) {
            val scenesViewModel = totalScanFragment.viewModel as ScenesViewModel
            val guide = scenesViewModel.currentScene
            val sceneConfig = guide.getInfo()

            val map = HashMap<String, String>()

            val extras = guide.cachedIds.joinToString("") { guide.getSceneName(it) + '+' }

            when (guide.landingCode) {
                201 -> map[StringDecoder.decode(byteArrayOf(), 218)] = extras
                202 -> map[oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 228)] =
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 204)
            }

            map[StringDecoder.decode(byteArrayOf(), 94)] = sceneConfig.path
            map[StringDecoder.decode(byteArrayOf(), 225)] = StringDecoder.decode(byteArrayOf(), 29)

            EventDispatcher.logEventWithParams(StringDecoder.decode(byteArrayOf(), 223), map)
        }
    }
}
