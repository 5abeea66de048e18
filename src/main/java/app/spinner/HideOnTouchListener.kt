/*
 * Makes a touched view invisible, returning false so the event is not consumed.
 */
package app.spinner

import android.view.MotionEvent
import android.view.View

object HideOnTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
        view.visibility = View.INVISIBLE
        return false
    }
}
