package app.wallpaper.action

import OoooO.o0oOOoOO.o00O00Oo
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import app.dispatch.intent.DelegatingIntentDispatcher

class SetWallpaperCoroutine(
    private val fragment: WallPaperFragment
) {
    suspend operator fun invoke() {
        val active = withContext(o00O00Oo.o0oOOoOO_4) {
            DelegatingIntentDispatcher.isActive()
        }
        if (!active) {
            DelegatingIntentDispatcher.attach(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }
}
