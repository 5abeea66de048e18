/*
 * Adds a listener hook to the shared binding page: initListeners runs on each view creation, right
 * after the parent's onViewCreated, so it sees whatever the parent set up there.
 */
package app.base.ui.core.common.page

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/** Binding page backed by a [VM]: sets up its listeners once its view exists. */
abstract class BaseFragment<T : ViewDataBinding, VM : ViewModel> : app.base.fragment.BaseBindingFragment<T>() {

    open fun initListeners() {}

    /** Called when the page has nothing to show. */
    open fun onDataEmpty() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }
}
