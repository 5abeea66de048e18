/*
 * Adds two hooks to the shared binding fragment. initView runs right after the base onViewCreated,
 * when the binding's views exist, and onHide runs each time the fragment becomes hidden. Showing
 * the fragment again calls nothing here.
 */
package com.base.common.lib.ui.page

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

/** Binding page that sets up its views once they exist and hears when it is hidden. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.fragment.BaseBindingFragment<T>() {

    open fun initView(savedInstanceState: Bundle?) {}

    open fun onHide() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHide()
    }
}
