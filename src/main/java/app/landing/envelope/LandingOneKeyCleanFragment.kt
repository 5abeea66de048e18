/*
 * Landing header fragment for a one-key clean screen that binds its layout and gets its
 * ScenesViewModel from the activity scope. It holds a CleanAdapter that renders SlotKey items
 * through a NativeAdAdapter. That adapter sends its ad status updates to AdStatusConsumer, which
 * drops them.
 */
package app.landing.envelope

import androidx.lifecycle.ViewModelProvider
import app.ad.model.SlotKey
import app.ad.nativead.adapter.NativeAdAdapter
import app.common.util.CoroutineHelper
import app.mireria.R
import app.mireria.databinding.LandingCommonHeaderOneKeyCleanBinding
import app.list.adapter.CleanAdapter
import app.networktest.factory.NetworkTestFactory
import app.networktest.factory.ScenesViewModel
import app.ui.binding.base.BindingFragment

class LandingOneKeyCleanFragment : BindingFragment<LandingCommonHeaderOneKeyCleanBinding, ScenesViewModel>() {

    // Ad list adapter, created on first use
    private val lazyViewModel = CoroutineHelper.lazyValue {
        CleanAdapter().apply {
            // The cast to KClass<Any> is unchecked, and requireActivity throws if this block runs
            // while the fragment is detached.
            register(SlotKey::class as kotlin.reflect.KClass<Any>, NativeAdAdapter(requireActivity(), AdStatusConsumer))
        }
    }

    override fun initViews() {

    }

    override fun releaseResources() {
    }

    override fun initData() {
    }

    override fun createViewModel() = ViewModelProvider(requireActivity(), NetworkTestFactory()).get(ScenesViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
