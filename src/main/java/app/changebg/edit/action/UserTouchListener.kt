/*
 * Marks the host as touched by the user, which turns on tab syncing in
 * GalleryScrollListener.onScrolled.
 */
package app.changebg.edit.action

import android.view.MotionEvent
import android.view.View
import kr.galberia.BackgroundEditActivity

class UserTouchListener(val host: BackgroundEditActivity): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN)
            host.isFromAlbum = true
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
