/*
 * Starts the home launcher in a new task from any context.
 */
package app.base.ui.common.util

import android.content.Context
import android.content.Intent

object ComponentRegistry {
    object WidgetProvider {
        /** Opens the device's home launcher, where the user adds the widget. */
        fun externalLauncher(context: Context) {
            // NEW_TASK is needed when the context is not an Activity; without it, startActivity
            // throws.
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
