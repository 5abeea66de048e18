/*
 * This container fragment shows its loading layout and then gets the fragment for its tab key. For
 * one key, the fragment comes synchronously from the fragment provider. For every other key, a
 * coroutine loads it through the activity-scoped view model. Either way, the resulting resource
 * goes to a TabFragmentRenderer, and subclasses supply the key.
 */
package app.tab.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.mvvm.ui.page.fragment.DataBindingFragment
import app.sdk.common.feature.page.provider.FragmentProvider
import app.media.model2.Resource
import app.sdk.openlib.databinding.OpenFragmentTabContainerBinding
import app.crashlog.LogUtil
import kotlinx.coroutines.launch

abstract class BaseTabContainerFragment : DataBindingFragment() {
    abstract fun getTabKey(): String
    companion object { private val TAG = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 68) }
    /**
     * The provider is scoped to the activity, so container fragments in one activity share one
     * view model. It is created on first use, which requires the fragment to be attached.
     */
    private val containerViewModel: TabContainerViewModel by lazy { ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java) }
    fun initRootLayout() { (binding as OpenFragmentTabContainerBinding).loadingLayout.visibility = View.VISIBLE }
    open fun shouldShowProgress(): Boolean { return false }
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = OpenFragmentTabContainerBinding.inflate(inflater, parent, false)
        if (this.shouldShowProgress()) { binding.progressView.visibility = View.VISIBLE } else { binding.progressView.visibility = View.GONE }
        return binding
    }
    override fun initData() {
        LogUtil.logError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 55), oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 173) + getTabKey())
        // The loading layout becomes visible before either path runs. The renderer hides it only
        // when data arrives.
        initRootLayout()
        val viewModel = containerViewModel
        val activity = requireActivity()
        val tabKey = getTabKey()
        val callback = TabFragmentRenderer<Resource<Fragment>>(this)
        // One tab key is served by the local fragment provider; all others load through the view model.
        if (tabKey == oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 54)) {
            val fragment = FragmentProvider.getInstance().getFragment(0, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 255))
            // A null fragment becomes a status 1 resource with a message and no data, which sends
            // the renderer down its failure branch.
            val resource: Resource<Fragment> = if (fragment != null) {
                Resource(0, oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 234), fragment)
            } else {
                Resource(1, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 30))
            }
            callback.accept(resource)
        } else {
            // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed, not when this fragment's view goes away.
            activity.lifecycleScope.launch {
                callback.accept(viewModel.loadDataSync(activity, tabKey))
            }
        }
    }
}
