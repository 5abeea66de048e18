/*
 * report passes the caller's context and text to SettingsHint.show.
 */
package core.tracking.actions

import android.content.Context
import app.ui.SettingsHint

object ActionReporter {
    @JvmStatic
    fun report(context: Context, text: String) {
        SettingsHint.show(context, text)
    }
}
