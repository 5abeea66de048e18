/*
 * Widget broadcast receiver. After the base receiver has handled the intent, an ACTION_VIEW intent
 * opens scene 12 and an ACTION_MAIN intent starts MainActivity. Other actions do nothing more, and
 * neither do a null intent or a null action.
 */
package app.receiver2

import android.content.Context
import android.content.Intent
import app.main.MainActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The widgets' click target: a widget tap opens the main screen, the speed widget's scene button its network-test scene. */
class ActionReceiver : app.receiver.ActionReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action ?: return) {
            scenesAction -> ScenesManager.getInstance().openScene(context ?: return, 12)
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            bringToFrontAction -> context?.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        val lookupAction: String = Intent.ACTION_MAIN
        val scenesAction: String = Intent.ACTION_VIEW
        val bringToFrontAction: String = Intent.ACTION_MAIN
    }
}
