/*
 * Within the host's lifecycle scope, saves the background bitmap and then marks position 5 as the
 * pending scroll target for GalleryScrollListener. After that it scrolls the thumbnail list to
 * position 5.
 */
package app.changebg.edit.action

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScopeLauncherLambda(val outer: HostCallback) : Function0<Unit> {
    override fun invoke() {
        val host = outer.host
        host.lifecycleScope.launch {
            SaveBgBitmapLambda(this@ScopeLauncherLambda).invoke()
            host.isEditing = true
            host.currentIndex = 5
            delay(20)
            host.binding.apply {
                thumbnailPanel.thumbnailRecycleView.scrollToPosition(5)
            }
        }
    }
}
