/*
 * Keeps a view-scoped data binding: it is set in onCreateView, bound to the view lifecycle, and
 * cleared in onDestroyView only after onReset runs, so reset code can still reach the views.
 * loadComposition runs after super.onViewCreated, when the binding is already in place.
 */
package com.lib.common.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Page whose view is the binding from [createBinding]; once the view is there it loads its animation
 * ([loadComposition]) with the context from [loaderProvider], and [onReset] runs when the view goes.
 */
abstract class BaseBindingFragment : Fragment() {

    private var _binding: ViewDataBinding? = null

    /**
     * Throws NullPointerException when read outside the view's life, either before onCreateView or
     * after onDestroyView.
     */
    val binding: ViewDataBinding
        get() = _binding!!

    /**
     * requireContext waits until provide is called, so it throws only if called while the fragment
     * is detached.
     */
    val loaderProvider = Provider { requireContext() }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun loadComposition() {}

    abstract fun onReset()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding(inflater, container)
        _binding = created
        created.lifecycleOwner = viewLifecycleOwner
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadComposition()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onReset()
        _binding = null
    }

    fun interface Provider<T> {
        fun provide(): T
    }
}
