/*
 * Base fragment where onInitialize runs initData before initViews, onDestroyView calls
 * releaseResources, and the progress helpers use dialogLazy's LoadingDialog, which is built from
 * requireContext.
 */
package app.ui.base

import app.dialog2.LoadingDialog
import app.framework.component.FragmentHost
import app.support.lazy.CoroutineHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseDialogFragment : FragmentHost() {
    val dialogLazy = CoroutineHelper.lazy {
        // requireContext throws if the fragment is detached, so this block must run while the
        // fragment is attached.
        LoadingDialog(requireContext())
    }

    override fun releaseResources() {}

    override fun onLoad() {
    }

    override fun onInitialize() {
        initData()
        initViews()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reruns the inherited visibilityTask whenever the hidden state changes.
        visibilityTask.run()
    }

    /**
     * 初始化视图
     */
    abstract fun initViews()

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * 获取Dialog
     */
    fun getProgressDialog(): LoadingDialog {
        return dialogLazy.value
    }

    fun setCancelOnTouchOutside(cancel: Boolean) {
        // Installs BackKeyListener so Back no longer dismisses the dialog; only outside touches
        // follow the flag.
        getProgressDialog().setOnKeyListener(BackKeyListener)
        getProgressDialog().setCanceledOnTouchOutside(cancel)
    }

    /** The scope the page's background work runs in; it ends with the page. */
    fun workScope(): CoroutineScope = lifecycleScope

    fun dismissDialog() {
        if (getProgressDialog().isShowing) {
            getProgressDialog().dismiss()
        }
    }

    /**
     * Updates the text even while the dialog is showing; show is called only when it is hidden.
     */
    fun showMessage(message: String) {
        getProgressDialog().setMessage(message)
        if (!getProgressDialog().isShowing) getProgressDialog().show()
    }

}
