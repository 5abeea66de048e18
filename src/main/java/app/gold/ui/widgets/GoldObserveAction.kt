package app.gold.ui.widgets

import app.animation.effect.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as ListenerRegistry

class GoldObserveAction(val liveDataSource: LifecycleOwner, val goldView: MySelfGoldView, factor: Float): (ListenerRegistry<AnimationEvent>) -> Unit {

    override fun invoke(liveData: ListenerRegistry<AnimationEvent>) {
        liveData.observe(liveDataSource, GoldObserver(this))
    }
}
