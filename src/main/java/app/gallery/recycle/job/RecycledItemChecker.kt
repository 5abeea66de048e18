/*
 * Restores a recycled MediaItem2 from the task holder synchronously on the calling thread. A valid
 * item is saved back to the gallery, while an invalid one whose title has the checked suffix is
 * added to the media store as a video. In either case its recycle-bin row is then deleted.
 */
package app.gallery.recycle.job

import app.base.util.getApplicationContext
import app.gallery.viewmodel.MediaRepository
import app.media.loader.MediaStoreIndexer
import app.media.loader.VideoStore
import app.media.model.MediaItem2
import app.strings.codec.StringDecoder
import app.ui.dispatch.Task
import app.ui.dispatch.Task.Holder as TaskHolder
import com.vellafen.gallery.datebase.GalleryDataBase
import lib.text.TextDecoder

class RecycledItemChecker(val task: TaskHolder): Task {
    override fun execute(): Boolean {
        val mediaItem = task.value
        if (mediaItem is MediaItem2) {
            if (mediaItem.isValid()){
                // A null path throws here, before the row is deleted.
                MediaStoreIndexer().saveToGallery(getApplicationContext(), mediaItem.path!!)
                MediaRepository(GalleryDataBase.getInstance().getGalleryDao()).delete(mediaItem)
            } else if (mediaItem.title?.endsWith(StringDecoder.decode(byteArrayOf(), 216)) == true) {
                VideoStore().addToMediaStore(getApplicationContext(), mediaItem.path!!)
                MediaRepository(GalleryDataBase.getInstance().getGalleryDao()).delete(mediaItem)
            }
        }
        return true
    }
    companion object{
        private val TAG = TextDecoder.decode(byteArrayOf(), 103)
    }
}
