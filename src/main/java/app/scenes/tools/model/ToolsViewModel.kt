package app.scenes.tools.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tools.callback.ToolSource
import app.tools.model.ToolItem
import app.tools.model.ToolList
import app.ui.binding.base.BaseViewModel
import app.util.launchSafely
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The tool box: the tools of [repository], and opening a tool when it is clicked. */
class ToolsViewModel(val repository: ToolSource) : BaseViewModel() {

    val tools = MutableLiveData<ToolList>()

    init {
        launchSafely {
            tools.value = ToolList(repository.getTools().toMutableList())
        }
    }

    fun onItemClick(context: Context, item: ToolItem) {
        ScenesManager.getInstance().startScene(context, item.type)
    }
}
