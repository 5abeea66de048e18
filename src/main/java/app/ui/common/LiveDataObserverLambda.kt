/*
 * A function object that, given a live data of animation events, subscribes to it with the stored
 * activity as lifecycle owner, handing itself to the observer so that the observer can reach the
 * stored icon, bounds, container and listener.
 */
package app.ui.common

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.app.AppCompatActivity
import app.animation.effect.AnimationEvent

class LiveDataObserverLambda(
    @JvmField val owner: AppCompatActivity,
    @JvmField val listener: SharedElementAnimator.AnimListener?,
    @JvmField val iconView: ImageView,
    @JvmField val startBounds: SharedElementAnimator.Bounds,
    @JvmField val endBounds: SharedElementAnimator.Bounds,
    @JvmField val container: ViewGroup,
    startDelay: Long
) : Function1<MutableLiveData<AnimationEvent>, Unit> {
    /**
     * Each call adds one more observer, tied to the activity's lifecycle.
     */
    override fun invoke(it: MutableLiveData<AnimationEvent>) {
        it.observe(owner, LambdaObserver(this))
    }
}
