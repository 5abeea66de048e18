/*
 * A function object that, when invoked with a LiveData of AnimationEvent, observes it under
 * liveDataSource through a GoldObserver that updates goldView.
 */
package app.gold.ui.widgets

import app.animation.effect.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class GoldObserveAction(val liveDataSource: LifecycleOwner, val goldView: MySelfGoldView, factor: Float): (MutableLiveData<AnimationEvent>) -> Unit {

    override fun invoke(liveData: MutableLiveData<AnimationEvent>) {
        // Updates stop when the owner's lifecycle ends.
        liveData.observe(liveDataSource, GoldObserver(this))
    }
}
