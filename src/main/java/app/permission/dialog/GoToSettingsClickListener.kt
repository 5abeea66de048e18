/*
 * Handles a click in PermissionDialogFragment by launching an activity from the application
 * context, recording a decoded value under the fragment's result key, then dismissing the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.common.text.codec.strings.StringDecoder
import app.prefs.store.EventLogger
import app.main.util.context.getApplication
import app.main.util.context.getApplicationContext
import shared.strings.StringCipher

class GoToSettingsClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val appInfoIntent = Intent(StringDecoder.decode(byteArrayOf(), 21))
        // The new-task flag is needed because the activity is started from the application context
        // rather than from an activity.
        appInfoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appInfoIntent.setData(Uri.fromParts(StringDecoder.decode(byteArrayOf(), 109), getApplication().getPackageName(), null))
        getApplicationContext().startActivity(appInfoIntent)

        EventLogger.saveKeyValue(fragment.resultKey!!, StringCipher.decode(byteArrayOf(), 164))

        fragment.dismiss()
    }
}
