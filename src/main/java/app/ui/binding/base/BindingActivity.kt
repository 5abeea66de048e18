/*
 * Activity base that inflates its content through data binding and gives the binding the Activity
 * as lifecycle owner. It finishes the Activity when the view model's finishEvent posts true. The
 * view model is built by createViewModel only on first access, and is cached after that.
 */
package app.ui.binding.base

import androidx.databinding.ViewDataBinding

import app.ui.base.BaseActivity

import androidx.databinding.DataBindingUtil

abstract class BindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: T

    @JvmField
    val viewModelLazy: Lazy<VM> = lazy { createViewModel() }

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    /** Runs [block] on this page's view model, taken as [V]. */
    @Suppress("UNCHECKED_CAST")
    fun <V> getViewModel(block: V.() -> Unit) {
        (viewModel as V).block()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun inflateLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId()) as T
        binding.setLifecycleOwner(this)
        // Reading viewModel here triggers createViewModel if nothing has accessed it yet.
        viewModel.finishEvent.observe(this, FinishObserver<Boolean>(this))
    }
}
