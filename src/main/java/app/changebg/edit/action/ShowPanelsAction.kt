/*
 * Click handler that records an event, shows the result and result-actions layouts, and hides the
 * edit layout. It then turns off the sticker view's border and redraws it.
 */
package app.changebg.edit.action

import android.view.View
import app.core.util.text.codec.StringDecoder
import app.proxy.startup.EventDispatcher
import kr.galberia.BackgroundEditActivity

class ShowPanelsAction(private val host: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        EventDispatcher.EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 190))

        val saveLayer1 = host.binding.resultLayout
        saveLayer1.visibility = View.VISIBLE

        val saveLayer2 = host.binding.resultActionsLayout
        saveLayer2.visibility = View.VISIBLE

        val saveLayer3 = host.binding.editLayout
        // INVISIBLE keeps the edit layout's space reserved, unlike GONE.
        saveLayer3.visibility = View.INVISIBLE

        val stickerView = host.stickerView
        stickerView.showBorder = false
        // Without invalidate the border could stay drawn until the next redraw.
        stickerView.invalidate()
    }

}
