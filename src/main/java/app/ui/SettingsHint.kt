/*
 * Shows text as a long toast made from the application context.
 */
package app.ui

import android.content.Context
import android.widget.Toast

object SettingsHint {
    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show()
    }
}
