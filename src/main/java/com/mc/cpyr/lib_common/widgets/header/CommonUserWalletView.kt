/*
 * Shows a wallet balance on a rounded, color-filled background inside a layout inflated through
 * data binding. The fill color comes from a styled attribute read once in init, and the view's
 * visibility is also fixed at construction. setUserGold animates the shown value from the current
 * label text to the new amount, and WalletBalanceUpdater receives each frame.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.module.base.LayoutIds
import app.common.module.base.R
import app.common.module.base.databinding.LandingReportBinding
import app.ui.header.WalletBalanceUpdater
import app.proxy.startup.AppProxy
import app.drawable.shape.builder.ShapeParams
import app.drawable.shape.builder.px
import app.util.strings.codec.core.StringDecoder
import androidx.databinding.DataBindingUtil

class CommonUserWalletView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    @JvmField
    val binding: LandingReportBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.libcommon_view_user_wallet,
            this,
            true
        )
    private var walletColor: String

    init {
        // Decided once at construction: GONE when AppProxy.isStartLrAllowed() returns true,
        // VISIBLE otherwise.
        visibility = when (AppProxy.isStartLrAllowed()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // When the attribute is not set, a decoded fallback string is used instead.
        walletColor = ta.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: StringDecoder.decode(byteArrayOf(), 68)
        binding.walletLayout.background = ShapeParams().apply {
            shape = 0
            // An empty color string, or one Color.parseColor rejects, gives a fill color of 0. The
            // parse error is printed rather than thrown, so a bad attribute does not stop
            // inflation.
            color = walletColor.takeIf { it.isNotEmpty() }?.let {
                try {
                    Color.parseColor(it.trim().toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } ?: 0
            radius = 16f.px
        }.build()
        // The typed array is recycled only after walletColor has been read from it.
        ta.recycle()
    }

    fun setUserGold(gold: Float) {
        // The start value is parsed from goldLabel's current text. Text that does not parse, such
        // as "1,200", starts the one-second animation at 0.
        val animator = ValueAnimator.ofFloat(binding.goldLabel.text.toString().toFloatOrNull() ?: 0f, gold).apply {
            duration = 1000
            addUpdateListener(WalletBalanceUpdater(this@CommonUserWalletView))
        }
        animator.start()
    }
}
