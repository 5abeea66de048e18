/*
 * Builds activity content from a data-binding layout in initView, ties it to the activity
 * lifecycle, and exposes a view model the subclass creates lazily on first access.
 */
package app.autosize.lifecycle.base.binding

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.autosize.lifecycle.base.BaseActivity
import app.autosize.lifecycle.base.BaseViewModel
import androidx.databinding.DataBindingUtil

abstract class BaseBindingActivity<T:ViewDataBinding,VM:  BaseViewModel> : BaseActivity() {

    lateinit var  binding : T

    /**
     * Overrides must call super first, since binding is lateinit and set only here.
     */
    @CallSuper
    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    val viewModel: VM by lazy {
        createViewModel()
    }

    abstract fun createViewModel(): VM

    @LayoutRes
    abstract fun getLayoutId(): Int


    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
