/*
 * Dialog-fragment base that inflates its view through data binding and ties the view model's
 * events to the view lifecycle. inflateView must have assigned binding before onCreateView reads
 * it after the super call. After that, onCreateView sets the lifecycle owner and runs
 * observeEvents. When finishEvent posts true, the host Activity finishes, and any reloadEvent
 * dismisses the dialog. onDestroyView unbinds and then calls releaseResources.
 */
package app.ui.binding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.ui.base.BaseDialogFragment

import app.util.result.EmptyValue

import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil

abstract class BindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {
    lateinit var binding: T

    fun requireBinding(): T = binding

    @JvmField
    val viewModelLazy: Lazy<VM> = lazy { createViewModel() }

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    @Suppress("UNCHECKED_CAST")
    fun <V> viewModel(): V = viewModel as V

    @Suppress("UNCHECKED_CAST")
    fun <B> value(): B = binding as B
    /**
     * Returns 0, so inflateView uses getLayoutId as the layout source.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    abstract fun getLayoutId(): Int

    open fun observeEvents() {
        viewModel.finishEvent.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // A null or false value is ignored; only true finishes the Activity.
                    val will = o as Boolean?
                    if (will == true) {
                        activity?.finish()
                    }
                }
            })
        viewModel.reloadEvent.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // The value is only cast, so every EmptyValue emission dismisses the dialog.
                    o as EmptyValue
                    dismissDialog()
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Uses the view lifecycle so binding observers stop when the view is destroyed, even
        // though the fragment itself may live on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeEvents()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers the case where no view was ever inflated, so binding was never assigned.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        releaseResources()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false) as T
        return binding.root
    }

    override fun releaseResources() {}
}
