/*
 * A data-bound progress layout that shows an amount and the remaining distance to a target. The
 * amount set through mMoney drives the progress value and starts a one-second count-up animation.
 * The target set through mMax drives the label text and the progress limit. The layout reaches
 * this view through binding.view and reads the ObservableField objects through their getters.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.CashProgressBinding
import app.game.coin.ui.CoinCounter
import app.gold.ui.widgets.ProgressAnimatorListener

class CashProgressLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {
    private var money = 0f
    /**
     * Public so the update listener or other callers can reach the running animation; it is ended
     * before a new one is created.
     */
    var animator: ValueAnimator? = null

    private var progress = ObservableField(0)
    private var max = ObservableField<String>()
    // Only the text and the progress limit are updated; the stored value keeps its initial 100.
    var mMax: Int = 100
        set(value) {
            // Formats the gap between target and current amount; e.g. target 100 with money 25
            // formats 75, so set mMoney before mMax for a correct label.
            val formatAmount = CoinCounter.ensureInitialized().formatAmount(value.toFloat() - money)
            val builder = StringBuilder()
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOo00Oo0(byteArrayOf(), 68, builder, formatAmount)
            max.set(builder.append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 80)).toString())
            // The limit sits 30 below the target, e.g. 100 gives 70.
            maxProgress.set(value - 30)
        }
    private var maxProgress = ObservableField(0)

    private var mode = ObservableField(0)

    lateinit var binding: CashProgressBinding

    init {
        val inflate: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.libcommon_layout_cash_progress,
            this,
            true
        )
        // Setting view lets layout expressions read this class's observable getters.
        binding = inflate as CashProgressBinding
        binding.view = this
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            // The mode attribute defaults to 0; the finally block recycles the TypedArray even
            // when reading fails.
            mode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    var mProgress: ObservableField<Int>
        set(value) {
            // This replaces the whole ObservableField, so later mMoney calls write into the new
            // object.
            this@CashProgressLayout.progress = value
        }
        get() {
            return this@CashProgressLayout.progress
        }

    var sMAX: ObservableField<String>
        set(value) {
            this@CashProgressLayout.max = value
        }
        get() {
            return this@CashProgressLayout.max
        }

    var mMaxProgress: ObservableField<Int>
        set(value) {
            this@CashProgressLayout.maxProgress = value
        }
        get() {
            return this@CashProgressLayout.maxProgress
        }

    var mMoney: Float
        set(value) {
            money = value
            // The fraction is dropped, e.g. 25.7 becomes 25.
            progress.set(value.toInt())
            val ll = money.toInt()
            if (animator != null) {
                // Ending any earlier animation first keeps two animators from updating the view
                // together.
                animator!!.end()
            }
            // Zero or negative amounts set progress directly but start no animation.
            if (ll > 0) {
                // Counts up from 0 to the whole amount over 1000 ms and decelerates near the end.
                animator = ValueAnimator.ofInt(0, ll)
                if (animator != null) {
                    animator!!.setDuration(1000)
                    animator!!.setInterpolator(DecelerateInterpolator())
                    animator!!.setRepeatCount(0)
                    animator!!.addUpdateListener(ProgressAnimatorListener(this@CashProgressLayout))
                    animator!!.start()
                }
            }
        }
        get() {
            return money
        }

    fun getMMode(): ObservableField<Int> {
        return mode
    }

    fun setMMode(value: ObservableField<Int>) {
        mode = value
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used.
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 215)
        }
    }
}
