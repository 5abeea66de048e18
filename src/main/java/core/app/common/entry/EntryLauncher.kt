/*
 * Starts the package's launch activity through one shared instance.
 */
package core.app.common.entry

import android.content.Context

/** Opens the app's entry screen. */
class EntryLauncher {
    fun open(context: Context) {
        // Returns without doing anything when the package has no launch intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(intent)
    }

    companion object {
        val instance = EntryLauncher()
    }
}
