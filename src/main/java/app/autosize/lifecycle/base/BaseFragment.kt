/*
 * Defers fragment setup to the first resume after each view creation, calling initView, initData,
 * then bindEvents, and holds a lazily built loading dialog dismissed on view teardown.
 */
package app.autosize.lifecycle.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import core.ui.widget.dialog.LoadingDialog

abstract class BaseFragment: Fragment() {

    // Set once a view exists; the init callbacks then run on the next resume.
    var needInit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needInit = true
    }

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // A recreated view sets the flag again, so setup reruns once per view, not on every
        // resume.
        if(needInit){
            needInit = false
            initView()
            initData()
            bindEvents()
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun bindEvents()
}
