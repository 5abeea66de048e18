/*
 * Tick callback that shows the holder's close button on the tick equal to lastTick minus one.
 */
package app.gift.dialog

import android.view.View

class ShowOnLastTick(val fragment: LotteryStateHolder, val lastTick: Long) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = p1 as Long?
        if (value != null && value == (lastTick - 1L)) {
            fragment.binding!!.closeView.visibility = View.VISIBLE
        }
    }
}
