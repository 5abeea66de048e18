/*
 * A callable that reports the tracker event, asks the scene manager to open scene 12 on the given
 * activity, and then returns true.
 */
package app.scene.launch

import androidx.fragment.app.FragmentActivity
import app.cache.ContextTracker
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLaunchLambda(private val activity: FragmentActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        ContextTracker.reportEvent()
        ScenesManager.getManager().openScene(
            activity,
            12
        )
        return true
    }

}
