/*
 * Keeps a list of media items in LiveData and sets a fresh copy on every change, so observers get
 * a new list object; its callback runs a recycled-item check off the main thread for each item it
 * is given.
 */
package app.ui.dispatch

import app.gallery.recycle.job.RecycledItemChecker
import app.media.model.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

/**
 * Registry of media-item listeners.
 */
class ListenerRegistry {

    val listenerState = MutableLiveData<List<MediaItem2>>()

    fun removeListener(listener: MediaItem2) {
        val current = ArrayList<MediaItem2>().apply {
            listenerState.value?.let { addAll(it) }
        }
        if (current.contains(listener)) {
            current.remove(listener)
        }
        // The LiveData value setter must be called on the main thread.
        listenerState.value = current
    }

    /**
     * With replace true the given items are removed; otherwise only items not yet present are
     * appended, so [a,b] plus [b,c] gives [a,b,c].
     */
    fun updateListeners(listeners: List<MediaItem2>, replace: Boolean) {
        val current = ArrayList<MediaItem2>().apply {
            listenerState.value?.let { addAll(it) }
        }
        if (replace) {
            current.removeAll(listeners)
        } else {
            listeners.forEach { item ->
                if (!current.contains(item)) current.add(item)
            }
        }
        listenerState.value = current
    }

    /** Called for each recycled item the user restores. */
    fun interface ListenerCallback {
        fun onModify(item: MediaItem2)
    }

    private val listenerCallback = ListenerCallback { item ->
        GlobalScope.launch(Dispatchers.IO) {
            // A new dispatcher each time means its queue holds only this one check.
            TaskDispatcher().dispatch(RecycledItemChecker(Task.Holder(item)))
        }
    }

    fun getListenerCallback(): ListenerCallback = listenerCallback

    companion object {
        val instance: ListenerRegistry by lazy(LazyThreadSafetyMode.NONE) {
            ListenerRegistry()
        }

        @JvmName("obtainInstance")
        fun getInstance(): ListenerRegistry = instance
    }
}
