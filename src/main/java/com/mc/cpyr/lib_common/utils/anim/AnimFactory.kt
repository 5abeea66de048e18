/*
 * Maps each AnimType to a concrete effect class from the animation library and passes the owner
 * and the event block through unchanged.
 */
package com.mc.cpyr.lib_common.utils.anim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.effect.AnimationEvent
import app.animation.effect.ObjectAnimationEffect
import app.animation.effect.ObjectAnimatorAnimation
import app.animation.effect.ValueAnimationEffect

object AnimFactory {

    /** The animation effect of [type], bound to [owner]; [block] receives its event stream. */
    fun create(owner: LifecycleOwner, type: AnimType, block: (MutableLiveData<AnimationEvent>) -> Unit): BaseAnim =
        when (type) {
            AnimType.VALUE -> ValueAnimationEffect(owner, block)
            AnimType.ZOOM -> ObjectAnimatorAnimation(owner, block)
            AnimType.ROTATION -> ObjectAnimationEffect(owner, block)
        }
}
