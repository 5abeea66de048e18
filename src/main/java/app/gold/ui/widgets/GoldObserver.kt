/*
 * Casts each emitted value to AnimationEvent and, when valid, writes its gold amount into the
 * action's gold text.
 */
package app.gold.ui.widgets

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent

class GoldObserver<T>(val observeAction: GoldObserveAction):Observer<T>{

    override fun onChanged(o: T) {
        // Throws ClassCastException for any value that is not an AnimationEvent.
        val event = o as AnimationEvent
        if (event.isValid()) {
            observeAction.goldView.apply {
                myselfGold.text = event.gold.toString() + ""
            }
        }
    }

}
