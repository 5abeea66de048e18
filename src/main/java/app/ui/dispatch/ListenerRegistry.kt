package app.ui.dispatch

import app.media.model.MediaItem2
import androidx.lifecycle.MutableLiveData as LiveValue

/**
 * Registry of media-item listeners.
 */
class ListenerRegistry {

    private val listenerState = LiveValue<List<MediaItem2>>()

    fun removeListener(listener: MediaItem2) {
        val current = ArrayList<MediaItem2>().apply {
            listenerState.value?.let { addAll(it) }
        }
        if (current.contains(listener)) {
            current.remove(listener)
        }
        listenerState.value = current
    }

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

    companion object {
        val instance: ListenerRegistry by lazy(LazyThreadSafetyMode.NONE) {
            ListenerRegistry()
        }
    }
}
