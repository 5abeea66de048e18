package app.gallery.viewmodel

import app.common.codec.StringDecoder
import app.media.video.model.Item
import app.media.video.model.MediaItem2
import app.ui.binding.base.BaseViewModel
import oOOo0o0o.OooOo00.OoooO0
import oOOo0o0o.OooOo00.o0OOO0OO
import oOOo0o0o.OooOo00.oo0Oooo

class GalleryViewModel(val dataSource: GalleryRepository) : BaseViewModel() {
    val buckets: oo0Oooo<List<Item>> = dataSource.mixedMediaItems
    val mediaItems: oo0Oooo<List<MediaItem2>> = dataSource.bucketItems


    class GalleryViewModelFactory(val repository: GalleryRepository) : OoooO0.oO000oo0 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : o0OOO0OO> o0oOOoOO(modelClass: Class<T>): T {
            return (GalleryViewModel(repository) as T)
        }
    }

    companion object {
        const val VERSION = 0
        private val DECODED_TEXT = StringDecoder.decode(byteArrayOf(), 35)
    }
}
