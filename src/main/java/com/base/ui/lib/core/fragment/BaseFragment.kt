/*
 * Subclasses build the binding in createBinding. onCreateView stores that binding and returns its
 * root, and onViewReady runs afterwards from onViewCreated, so binding is always set by the time
 * onViewReady runs.
 */
package com.base.ui.lib.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Data-binding page: its view is the binding [createBinding] makes; [onViewReady] runs once the view exists. */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * lateinit: reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun onViewReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before the root is returned, so onViewReady can use binding.
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
