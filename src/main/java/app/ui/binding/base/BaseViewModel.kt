/*
 * Shared view model base with two LiveData events; binding pages finish their Activity or dismiss
 * dialogs when these fire.
 */
package app.ui.binding.base

import androidx.lifecycle.ViewModel

import app.util.result.EmptyValue

import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel : ViewModel() {
    /**
     * 关闭事件的listener
     */
    @JvmField
    val finishEvent = MutableLiveData<Boolean>()

    @JvmField
    val reloadEvent = MutableLiveData<EmptyValue>()
}
