/*
 * Callable that reports the tracker event, then opens scene 10 on the given activity only if
 * AppProxy.isStartLrAllowed returns false.
 */
package app.scene.launch

import androidx.fragment.app.FragmentActivity
import app.cache.ContextTracker
import app.proxy.startup.AppProxy
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLaunchPermissionLambda(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        ContextTracker.reportEvent()
        if (AppProxy.isStartLrAllowed().not()) {
            ScenesManager.getManager().openScene(
                activity,
                10
            )
        }

        // True is returned whether or not a scene was opened.
        return true
    }
}
