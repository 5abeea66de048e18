package app.props.console

import app.core.lib.base.ui.arch.vm.BaseViewModel
import shared.event.ListenerRegistry

class ConsoleViewModel : BaseViewModel() {
    val liveState = ListenerRegistry<Boolean?>()

    private val messageEvent = ListenerRegistry<String>()

    fun messages(): ListenerRegistry<String> = messageEvent
}
