/*
 * A custom frame that inflates its own layout as a child and shows gold as text formatted with two
 * decimals.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.util.DisplayUtils
import com.mc.cpyr.lib_common.databinding.LibcommonViewGoldTopBarBinding

/** The game page's top bar: the gold icon coins fly to and the gold count. */
class GoldTopBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    val binding: LibcommonViewGoldTopBarBinding =
        LibcommonViewGoldTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUserGold(gold: Float) {
        binding.tvGold.text = DisplayUtils.formatFloat(gold, 2)
    }
}
