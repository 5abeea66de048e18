package app.ui.common

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent

/** Moves one flying icon along its path as the animation events of [lambda] arrive. */
class LambdaObserver(@JvmField val lambda: LiveDataObserverLambda) : Observer<AnimationEvent?> {
    override fun onChanged(value: AnimationEvent?) {
        val event = value ?: return
        when {
            event.isStart -> event.animator?.let { lambda.listener?.onAnimationStart(it) }
            event.isEnd -> {
                lambda.container.removeView(lambda.iconView)
                event.animator?.let { lambda.listener?.onAnimationEnd(it) }
            }
            event.isTagged -> {
                val progress = event.tag?.toFloatOrNull() ?: return
                SharedElementAnimator.interpolateBounds(
                    SharedElementAnimator,
                    lambda.iconView,
                    lambda.startBounds,
                    lambda.endBounds,
                    progress
                )
                lambda.listener?.update(progress)
            }
        }
    }
}
