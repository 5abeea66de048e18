/*
 * Subclasses must implement initView, which runs after the base onViewCreated so the dialog's
 * content view exists when they set it up.
 */
package com.base.ui.dialog.binding

import android.os.Bundle
import android.view.View
import app.base.framework.core.dialog.BaseDialogFragment

/** Dialog whose content is the binding from [createBinding]; [initView] sets it up once the view exists. */
abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
