/*
 * Shows a titled gold amount in one text color and animates it when gold is added. setGoldNum
 * looks for a LifecycleOwner in the view tree and animates the text for one second, from the
 * shared CoinCounter's current amount to that amount plus the gain. It then adds the gain to the
 * counter.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.R
import app.animation.effect.BaseAnimation
import app.animation.effect.ValueAnimationEffect
import app.game.coin.ui.CoinCounter
import app.log.AppLog2
import ui.ext.applyTextColor
import androidx.lifecycle.runtime.R as LifecycleR

class MySelfGoldView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val log: app.log.DebugLogger.Logger
        get() = AppLog2.DebugLogger.getLogger(MySelfGoldView::class.java.simpleName)

    var myselfGold: AppCompatTextView
    var myselfTitle: AppCompatTextView
    var color: Int = 0

    init {
        val inflate = inflate(
            context, R.layout.libcommon_view_myself_gold, this
        )
        myselfTitle = inflate.findViewById(R.id.myself_tv)
        myselfGold = inflate.findViewById(R.id.myself_gold_tv)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView);
        // If the tv_color attribute is missing, color falls back to 0, and that 0 is still applied
        // to both text views below.
        color = typedArray.getColor(R.styleable.MySelfGoldView_tv_color, 0);
        typedArray.recycle()
        myselfTitle.applyTextColor(color)
        myselfGold.applyTextColor(color)
    }

    fun setGoldNum(num: Float) {
        // Look up the nearest LifecycleOwner attached to this view or one of its ancestors
        var lifecycleOwner = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (lifecycleOwner == null) {
            var p = parent
            // Walks up the parents until one carries the lifecycle tag, and stops at the first
            // parent that is not a View.
            while (lifecycleOwner == null && p is View) {
                lifecycleOwner = p.getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
                p = p.parent
            }
        }
        if (lifecycleOwner != null) {
            val observeAction = GoldObserveAction(lifecycleOwner, this, num)
            val effect: BaseAnimation = ValueAnimationEffect(lifecycleOwner, observeAction)
            // This is read before addAmount below, so the animation starts from the old total:
            // with 100 stored and num 20, the text runs from 100 to 120 while the counter ends at
            // 120.
            val formerCount = CoinCounter.ensureInitialized().currentAmount
            effect.start(myselfGold, 1000L, formerCount, formerCount + num)
        }
        // This runs even when no LifecycleOwner was found, so the total still changes, just
        // without animation.
        CoinCounter.ensureInitialized().addAmount(num)
    }
}
