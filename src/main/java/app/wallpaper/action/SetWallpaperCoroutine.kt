/*
 * Checks DelegatingIntentDispatcher's active state on the Default dispatcher, then either attaches
 * it with the fragment's context or asks the fragment to apply the wallpaper.
 */
package app.wallpaper.action

import kotlinx.coroutines.Dispatchers
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import app.dispatch.intent.DelegatingIntentDispatcher

class SetWallpaperCoroutine(
    private val fragment: WallPaperFragment
) {
    suspend operator fun invoke() {
        val active = withContext(Dispatchers.Default) {
            DelegatingIntentDispatcher.isActive()
        }
        if (!active) {
            // When inactive, this call only attaches; applyWallpaper is not reached on the same
            // invocation.
            DelegatingIntentDispatcher.attach(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }
}
