package app.ui.binding.base

import app.core.framework.arch.mvvm.model.base.Logger

import app.util.result.EmptyValue

import support.lifecycle.ListenerRegistry

abstract class BaseViewModel : Logger() {
    /**
     * 关闭事件的listener
     */
    @JvmField
    val finishEvent = ListenerRegistry<Boolean>()

    @JvmField
    val reloadEvent = ListenerRegistry<EmptyValue>()
}
