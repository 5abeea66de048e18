package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.ui.common.GoldFlyAnimator
import app.ui.common.SharedElementAnimator

object GoldFlyAnim {

    /** Flies [count] gold icons from [from] to [to] inside [container]; [onEnd] runs when the last icon lands. */
    fun start(container: ViewGroup, from: View, to: View, count: Int, onEnd: () -> Unit) {
        GoldFlyAnimator.flyGoldIcons(container, from, to, count, object : SharedElementAnimator.AnimListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun update(value: Float) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }
}
