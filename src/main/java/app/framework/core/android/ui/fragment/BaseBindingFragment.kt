/*
 * Wraps the shared binding fragment and runs each hook right after the matching superclass step,
 * so an override sees that step finished. The platform calls onCreateView before onViewCreated, so
 * onBindingReady always runs before loadPhotoModels.
 */
package app.framework.core.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** Binding page whose [onBindingReady] runs once the binding is made and [loadPhotoModels] once its view is made. */
abstract class BaseBindingFragment<T : ViewDataBinding> : app.base.fragment.BaseBindingFragment<T>() {

    open fun onBindingReady() {}

    open fun loadPhotoModels() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { onBindingReady() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPhotoModels()
    }
}
