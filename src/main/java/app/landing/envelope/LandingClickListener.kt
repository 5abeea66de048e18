/*
 * Click handler that launches the scene given by sceneId through ScenesManager, using the
 * fragment's context; a null sceneId does nothing.
 */
package app.landing.envelope

import android.view.View
import app.prefs.store.EventLogger
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingClickListener(private val context: LandingFragment, private val sceneId: Int?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Scene 19 also reports an event before the launch.
        if (sceneId != null && sceneId == 19) {
            EventLogger.reportEvent()
        }

        sceneId?.let {
            ScenesManager.getInstance().launchScene(context.requireContext(), it)
        }
    }
}
