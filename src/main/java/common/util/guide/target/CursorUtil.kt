/*
 * Gives the coroutine scope tied to a guide controller's lifecycle owner, so work launched in it
 * is cancelled when that owner is destroyed.
 */
package common.util.guide.target

import androidx.lifecycle.lifecycleScope
import app.drametia.guide.QuavilorGuideController
import kotlinx.coroutines.CoroutineScope

object CursorUtil {

    /** The scope the guide of [controller] runs in: its page's lifecycle. */
    @JvmStatic
    fun guideTargetOf(controller: QuavilorGuideController): CoroutineScope =
        controller.lifecycleOwner.lifecycleScope
}
