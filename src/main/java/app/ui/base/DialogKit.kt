/*
 * Holds a Dialog subclass that clears its window background on construction; a null context throws
 * NullPointerException.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context

object DialogKit {
    /** A dialog whose window has a transparent background. */
    class TransparentDialog(context: Context?, theme: Int) : Dialog(context!!, theme) {
        init {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
