/*
 * Routes animation events for one animated icon to its host. Tagged events carry a progress value
 * that goes to the listener and moves and resizes the icon between the host's start and end
 * bounds. Start events are forwarded to the listener. End events first remove the icon from its
 * container and then notify the listener.
 */
package app.ui.common

import androidx.lifecycle.Observer
import app.log.AppLog
import app.text.decoder.StringDecoder
import app.text.helpers.StringHelpers
import app.animation.effect.AnimationEvent

class ProgressObserver<T>(
    @JvmField val host: LiveDataObserverLambda
) : Observer<T> {

    override fun onChanged(t: T) {
        val event = t as AnimationEvent

        when {
            event.isTagged -> {
                val value = event.tag
                if (value != null) {
                    try {
                        host.listener?.update(value.toFloat())
                        SharedElementAnimator.interpolateBounds(
                            animator = SharedElementAnimator,
                            animatedIcon = host.iconView,
                            startRect = host.startBounds,
                            endRect = host.endBounds,
                            value = value.toFloat()
                        )
                    } catch (e: Exception) {
                        AppLog.tagged(StringHelpers.decode(byteArrayOf(), 28))
                            .log(StringDecoder.decode(byteArrayOf(), 35) + e.message)
                    }
                }
            }

            event.isStart -> host.listener?.onAnimationStart(event.animator!!)

            event.isEnd -> {
                // The icon is removed before the end callback, so the listener already sees the
                // container without it.
                host.container.removeView(host.iconView)
                host.listener?.onAnimationEnd(event.animator!!)
            }
        }
    }
}
