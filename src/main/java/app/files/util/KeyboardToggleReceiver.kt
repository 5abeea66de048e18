/*
 * A ResultReceiver, run on the given Handler, that gets the result of a soft-keyboard request and
 * toggles the keyboard when that result reports it hidden.
 */
package app.files.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.text.StringDecoder

class KeyboardToggleReceiver(handler: Handler) : ResultReceiver(handler) {
    public override fun onReceiveResult(
        resultCode: Int,
        resultData: Bundle?,
    ) {

        // toggle the soft keyboard again when it ended up hidden
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // Uses the Application held in AppContext, which must already be set, or this throws.
            val inputManager = AppContext.requireApplication
                .getSystemService(StringDecoder.decodeString(byteArrayOf(), 189)) as InputMethodManager
            // Both flag arguments are zero, so no show or hide flags are applied to the toggle.
            inputManager.toggleSoftInput(0, 0)
        }

    }
}
