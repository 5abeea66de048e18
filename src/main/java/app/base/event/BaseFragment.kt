package app.base.event

import android.content.Context
import android.os.Bundle

import app.ui.common.ToastHelper

import framework.ui.BaseComponentFragment

/**
 * Base fragment that listens for UI events from its GoldController and calls loadData on the first
 * resume only. In onCreate, goldLiveData is observed with an EventObserver using this fragment as
 * lifecycle owner. Error messages reach the user as toasts through showMessage.
 */
abstract class BaseFragment : BaseComponentFragment() {
    abstract fun getViewModel(): GoldController
    var dataLoaded = false
    open fun loadData() {

    }

    override fun onCleanup() {

    }

    open fun showMessage(message: String) {
        ToastHelper.show(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an AppCompatActivity, or this cast throws.
        val activity = context as androidx.appcompat.app.AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().goldLiveData.observe(this, EventObserver<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        // Data is loaded only on the first resume
        if (!dataLoaded) {
            // The flag is set before loadData runs. Since it is a public var, setting it back to
            // false makes the next resume load again.
            dataLoaded = true
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onCleanup()
    }

}
