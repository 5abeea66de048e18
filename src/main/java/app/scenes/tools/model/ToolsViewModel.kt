/*
 * Loads the tool list once, in init, and publishes it through tools. A click goes either to the
 * torch or to ScenesManager.
 */
package app.scenes.tools.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tools.callback.ToolSource
import app.tools.model.ToolItem
import app.tools.model.ToolList
import app.torch.torchOn
import app.torch.turnOff
import app.torch.turnOn
import app.ui.binding.base.BaseViewModel
import app.util.launchSafely
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The tool box: the tools of [repository], and opening a tool when it is clicked (the flashlight, 511, switches the torch). */
class ToolsViewModel(val repository: ToolSource) : BaseViewModel() {

    val tools = MutableLiveData<ToolList>()

    init {
        // tools has no value until getTools returns, so observers see nothing before then.
        launchSafely {
            tools.value = ToolList(repository.getTools().toMutableList())
        }
    }

    fun onItemClick(context: Context, item: ToolItem) {
        // Type 511 never reaches startScene; the click only flips the torch, turning it off when
        // torchOn is set and on otherwise.
        if (item.type == 511) return if (torchOn) turnOff() else turnOn()
        ScenesManager.getInstance().startScene(context, item.type)
    }
}
