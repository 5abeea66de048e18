/*
 * Keeps the latest ContentBundle in liveData, filled from the repository by loadHeaderData, and
 * handles item clicks. A click stamps the item's update time and clears its checked flag with an
 * adapter refresh, then either saves folders or removes items through the repository data source,
 * using the bundle loaded earlier.
 */
package app.home.viewmodel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.data.HomeRepository
import app.mireria.model.FetchOptions
import app.mireria.model.UpdateInfo
import app.model2.ContentBundle
import app.ui.binding.base.BaseViewModel
import app.util.launchSafely
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.observable.ListenerRegistry

open class BaseHomeViewModel(open val repository: HomeRepository) : BaseViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val liveData = ListenerRegistry<ContentBundle>()

    suspend fun loadHeaderData() = LoadHomeDataCoroutine(this)()

    //启动场景
    fun startScene(context: Context,item : UpdateInfo){
        ScenesManager.getInstance().startScene(context,item.type)
    }

    fun onItemClicked(adapter: RecyclerView.Adapter<*>, position: Int, item: UpdateInfo) {
        item.updateTime = System.currentTimeMillis()
        // Refresh the row only when the flag actually changes, so unchecked items cause no extra
        // rebind.
        if (item.checked) {
            item.checked = false
            adapter.notifyItemChanged(position)
        }
        launchSafely {
            // Until loadHeaderData has set a bundle, a click saves or removes nothing.
            val contentBundle = liveData.value ?: return@launchSafely
            // Which list is used depends only on the item's type; a null list ends the coroutine
            // early.
            if (item is FetchOptions) {
                val picObjList = contentBundle.folders ?: return@launchSafely
                repository.dataSource.saveItems(picObjList)
            } else {
                val obj = contentBundle.items ?: return@launchSafely
                repository.dataSource.removeItems(obj)
            }
        }
    }

    override fun onCleared() {

    }

}
