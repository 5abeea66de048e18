package app.ui.binding.base

import androidx.lifecycle.ViewModel as Logger

import app.util.result.EmptyValue

import androidx.lifecycle.MutableLiveData as ListenerRegistry

abstract class BaseViewModel : Logger() {
    /**
     * 关闭事件的listener
     */
    @JvmField
    val finishEvent = ListenerRegistry<Boolean>()

    @JvmField
    val reloadEvent = ListenerRegistry<EmptyValue>()
}
