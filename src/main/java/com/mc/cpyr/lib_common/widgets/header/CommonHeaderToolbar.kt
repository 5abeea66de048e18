/*
 * A toolbar whose look comes from XML attributes: a background drawable and a theme number that
 * decides whether the wallet and the back button show. Both buttons get click listeners built with
 * this toolbar. The wallet balance is passed on to the embedded wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding
import app.ui.header.ToolbarActionListener
import app.ui.header.ToolbarBackListener

class CommonHeaderToolbar(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    lateinit var binding: ToolbarBinding;
    private var background: Drawable
    var theme: Int = 0;

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_view_toolbar, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar);
        // If the common_toolbar_bg attribute is missing, the background falls back to a plain
        // white drawable.
        background = a.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(
            Color.WHITE
        )
        // The default of 0 shows the back button and hides the wallet.
        theme = a.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0);
        // The wallet is shown for any non-default theme; theme 2 hides the back button
        binding.userWallet.visibility = if (theme != 0) View.VISIBLE else View.GONE
        binding.backButton.visibility = if (theme == 2) View.GONE else View.VISIBLE
        binding.toolbarLayout.background = background;
        a.recycle()
        binding.backButton.setOnClickListener(ToolbarBackListener(this))
        binding.userWallet.setOnClickListener(ToolbarActionListener(this))
    }


    /**
     * It is lateinit and never assigned here, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarListener: ToolbarListener

    interface ToolbarListener {

        fun onBackClick()

        fun onWalletClick()

    }

    fun getWalletView(): CommonUserWalletView {
        return binding.userWallet;
    }

    fun setWalletBalance(balance: Float) {
        // Updates the wallet view even when theme 0 has hidden it.
        binding.userWallet.setUserGold(balance)
    }

}
