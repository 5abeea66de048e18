/*
 * Subclasses must implement init, which runs after the base onViewCreated; binding() exposes the
 * inherited binding as a method call.
 */
package com.common.base.ui.arch.page

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding page that runs [init] once its view exists. */
abstract class BaseFragment<T : ViewDataBinding> : app.base.fragment.BaseBindingFragment<T>() {

    abstract fun init()

    fun binding(): T = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
