/*
 * Gives the UI the gallery repository's live data holders, so any values the repository posts
 * reach observers of this view model. The nested factory lets a ViewModelProvider build it around
 * a given repository.
 */
package app.gallery.viewmodel

import app.common.codec.StringDecoder
import app.media.video.model.Item
import app.media.video.model.MediaItem2
import app.ui.binding.base.BaseViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class GalleryViewModel(val dataSource: GalleryRepository) : BaseViewModel() {
    /**
     * The names are crossed: buckets takes mixedMediaItems and mediaItems takes bucketItems. Both
     * are read once, when the view model is created.
     */
    val buckets: MutableLiveData<List<Item?>?> = dataSource.mixedMediaItems
    val mediaItems: MutableLiveData<List<MediaItem2?>?> = dataSource.bucketItems


    class GalleryViewModelFactory(val repository: GalleryRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so a GalleryViewModel comes back whatever modelClass asks
            // for.
            return (GalleryViewModel(repository) as T)
        }
    }

    companion object {
        const val VERSION = 0
        private val DECODED_TEXT = StringDecoder.decode(byteArrayOf(), 35)
    }
}
