/*
 * Permanently deletes one recycled item held in the task holder. When the value is a MediaItem2, a
 * background IO coroutine removes its file and then its database row. Any other value is ignored.
 */
package app.gallery.recycle.job

import app.core.file.FileDeleter
import app.gallery.viewmodel.MediaRepository
import app.media.model.MediaItem2
import app.strings.codec.StringDecoder
import app.ui.dispatch.Task
import app.ui.dispatch.Task.Holder as TaskHolder
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(val task: TaskHolder): Task {
    override fun execute(): Boolean {
        val environment = task.value
        if (environment is MediaItem2) {
            GlobalScope.launch(Dispatchers.IO) {
                // The row is kept if the file could not be deleted.
                if (FileDeleter.delete(environment.path)) {
                    MediaRepository(GalleryDataBase.getInstance().getGalleryDao()).delete(environment)
                }
            }
        }
        // Returns true at once, whatever the value type or deletion result.
        return true
    }

    companion object{
        val TAG = StringDecoder.decode(byteArrayOf(), 198)
    }
}
