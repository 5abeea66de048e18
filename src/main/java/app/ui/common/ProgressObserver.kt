package app.ui.common

import app.lifecycle.Observer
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
            event.isUpdate() -> {
                val value = event.value
                if (value != null) {
                    try {
                        host.updater?.update(value.toFloat())
                        SharedElementAnimator.interpolateBounds(
                            animator = SharedElementAnimator,
                            animatedIcon = host.icon,
                            startRect = host.startRect,
                            endRect = host.endRect,
                            value = value.toFloat()
                        )
                    } catch (e: Exception) {
                        AppLog.tagged(StringHelpers.decode(byteArrayOf(), 28))
                            .log(StringDecoder.decode(byteArrayOf(), 35) + e.message)
                    }
                }
            }

            event.isStart() -> host.updater?.onAnimationStart(event.animator)

            event.isEnd() -> {
                host.container.removeView(host.icon)
                host.updater?.onAnimationEnd(event.animator)
            }
        }
    }
}
