/*
 * Dismisses the given SortPopupWindow when a touch arrives outside its view.
 */
package app.cleanup.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class DismissTouchListener(private val dialog: SortPopupWindow) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View?,
        event: MotionEvent?
    ): Boolean {
        if (event!!.action == MotionEvent.ACTION_OUTSIDE) {
            dialog.dismiss()
        }
        // Returns false so the touch is never consumed.
        return false
    }
}
