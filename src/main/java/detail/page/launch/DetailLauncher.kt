/*
 * Starts the scenes page through an explicit intent built from the class name string, with the
 * TypeInfo attached as an extra, and works from any kind of context.
 */
package detail.page.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.mireria.model.TypeInfo

/** Opens the scene page (ScenesActivity) for one scene with the scenes to offer after it. */
object DetailLauncher {

    private const val SCENES_ACTIVITY = "app.scenes.activity.ScenesActivity"

    @JvmStatic
    fun startActivity(context: Context, typeInfo: TypeInfo) {
        val intent = Intent().setClassName(context, SCENES_ACTIVITY)
            .putExtra(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 16), typeInfo)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
