/*
 * Holds console state: a nullable Boolean registry for live state, a private String registry
 * reachable only through messages(), and nullable config fields that start unset until assigned.
 */
package app.props.console

import app.core.lib.base.ui.arch.vm.BaseViewModel
import app.props.config.bean.AppConfigHolder
import app.props.config.bean.ListConfig
import app.props.config.bean.ModuleConfig
import app.props.config.bean.StatusConfig
import app.props.config.bean.TabConfigHolder
import com.tz.gg.appproxy.config.bean.WinMsg
import shared.event.ListenerRegistry

class ConsoleViewModel : BaseViewModel() {
    val liveState = ListenerRegistry<Boolean?>()

    private val messageEvent = ListenerRegistry<String>()

    /**
     * Hands out the private registry so callers such as ConsoleUpdateLambda can post messages into
     * it without being able to replace it.
     */
    fun messages(): ListenerRegistry<String> = messageEvent

    var appConfig: AppConfigHolder? = null
    var listConfig: ListConfig? = null
    var status: StatusConfig? = null
    var tabConfig: TabConfigHolder? = null
    var moduleConfig: ModuleConfig? = null
    var winMsgs: List<WinMsg>? = null

    /** Reads the console's log switch state into [liveState]. */
    suspend fun refresh() {
        // Delegates the work to SyncDataSuspendLambda, passing this view model as its argument.
        SyncDataSuspendLambda(this).invokeSuspend()
    }
}
