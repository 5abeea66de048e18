/*
 * A click handler that sends an event through EventNotifier, then opens a fixed route through the
 * router's navigator.
 */
package app.gallery.preview

import android.view.View
import base.router.RouterProvider
import app.widget.prefs.EventNotifier

object NavigateToAlbumAction : (View) -> Unit {

    override fun invoke(view: View) {
        val event = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 196)
        EventNotifier.sendEvent(event)
        RouterProvider.Navigator.get().build(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 178)).navigation()
    }
}
