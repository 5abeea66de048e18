/*
 * Makes a view visible on every focus change, gained or lost.
 */
package app.spinner

import android.view.View

object ShowOnFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        view.visibility = View.VISIBLE
    }
}
