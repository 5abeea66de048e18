package app.ui.common

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import oOOo0o0o.oO000oo0.oOO0O0.oOO0O0_2

class LiveDataObserverLambda(
    @JvmField val owner: oOO0O0_2,
    @JvmField val listener: SharedElementAnimator.AnimListener?,
    @JvmField val iconView: ImageView,
    @JvmField val startBounds: SharedElementAnimator.Bounds,
    @JvmField val endBounds: SharedElementAnimator.Bounds,
    @JvmField val container: ViewGroup,
    startDelay: Long
) : Function1<MutableLiveData, Unit> {
    override fun invoke(it: MutableLiveData) {
        it.observe(owner, LambdaObserver(this))
    }
}
