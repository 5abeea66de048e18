/*
 * Binding fragment whose subclasses supply the binding through populateBinding, which the base
 * createBinding hook forwards to, and finish their setup in initView. initView runs after the base
 * onViewCreated returns, so the inflated views already exist by then.
 */
package app.frame.ui.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** Binding page: [populateBinding] makes its view, [initView] sets it up once it exists. */
abstract class ORBaseFragment<T : ViewDataBinding> : app.base.fragment.BaseBindingFragment<T>() {

    abstract fun populateBinding(inflater: LayoutInflater, root: ViewGroup?): T

    abstract fun initView()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T = populateBinding(inflater, parent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
