/*
 * Aliases MainActivity and adds a launcher for it.
 */
package app.cleanup.dialog

import android.content.Context
import android.content.Intent
import app.main.MainActivity

typealias DashboardActivity = MainActivity

/** Opens the app's main page. */
fun MainActivity.Companion.coreLauncher(context: Context) {
    // NEW_TASK lets a non-activity context, such as the application context, start the activity.
    context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
