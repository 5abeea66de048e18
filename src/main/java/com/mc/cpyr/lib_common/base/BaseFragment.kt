/*
 * Base for data-binding pages on the component fragment. createView stores the binding, and
 * onViewCreated binds it to the view lifecycle and then calls initVariables. The first onResume of
 * each view runs loadData. onDestroyView resets that flag before cleanup, so a page whose view is
 * recreated loads its data again.
 */
package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import framework.ui.BaseComponentFragment

/** Data-binding page: the binding comes from [createBinding]; data is loaded on the first resume. */
abstract class BaseFragment<T : ViewDataBinding> : BaseComponentFragment() {

    /**
     * Reading it before createView runs throws.
     */
    lateinit var binding: T

    private var dataLoaded = false

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): T

    abstract fun provideViewModel(): BaseViewModel

    abstract fun initVariables()

    abstract fun cleanup()

    abstract fun loadData()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initVariables()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataLoaded = false
        cleanup()
    }
}
