/*
 * Cycles TextViews built from messages through a ViewFlipper, with the flip interval, text style,
 * alignment and enter/exit animations read from MarqueeViewStyle attributes in init.
 * createTextView fills the child that will be shown next, or makes a new styled one, and stamps it
 * with the current index. Clicks report position, which is read back from the displayed view's
 * tag. startWithAnim hands the view and two animation resources to MarqueeStartRunnable and runs
 * it at once.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import app.common.module.base.R
import app.common.module.base.widgets.marquee.CleanupViewHolder
import ext.ui.res.font.CursorUtil

class MarqueeView<T>(context: Context, attrs: AttributeSet?) :
    ViewFlipper(context, attrs) {
    /**
     * Milliseconds between flips; passed to setFlipInterval at the end of init.
     */
    private var interval = 3000
    var animDuration = 1000
    private var textSize = 14
    private var textColor = Color.BLACK
    private var singleLine = false
    /**
     * Android Gravity value: 19 is LEFT (3) plus CENTER_VERTICAL (16), 17 is CENTER, 21 is RIGHT
     * (5) plus CENTER_VERTICAL.
     */
    private var gravity = 19
    private var inAnim = R.anim.libcommon_anim_bottom_in
    private var outAnim = R.anim.libcommon_anim_top_out
    var flag = false
    var started = false
    private var typeface: Typeface? = null
    private var direction = defaultValue

    var messages: List<T> = mutableListOf()
    private var listener: OnItemClickListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        // True only when the layout sets mvAnimDuration explicitly, so callers can tell a chosen
        // duration from the 1000 default.
        flag = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat())
                .toInt()
            // Converts the pixel dimension back into scaled units, because TextView.textSize is
            // read as sp. For example, 28px at density 2.0 becomes 14.
            textSize = (textSize / getContext().resources.displayMetrics.density).toInt()
        }
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val ff = a.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (ff != 0) {
            typeface = CursorUtil.getFont(context, ff)
        }
        // Values other than 0, 1 or 2 keep the initial 19.
        when (a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> gravity = 19
            1 -> gravity = 17
            2 -> gravity = 21
        }
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = a.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            // A direction outside 0..3 leaves the field defaults, which are bottom-in and top-out.
            when (direction) {
                0 -> {
                    inAnim = R.anim.libcommon_anim_bottom_in
                    outAnim = R.anim.libcommon_anim_top_out
                }

                1 -> {
                    inAnim = R.anim.libcommon_anim_top_in
                    outAnim = R.anim.libcommon_anim_bottom_out
                }

                2 -> {
                    inAnim = R.anim.libcommon_anim_right_in
                    outAnim = R.anim.libcommon_anim_left_out
                }

                3 -> {
                    inAnim = R.anim.libcommon_anim_left_in
                    outAnim = R.anim.libcommon_anim_right_out
                }
            }
        } else {
            inAnim = R.anim.libcommon_anim_bottom_in
            outAnim = R.anim.libcommon_anim_top_out
        }
        a.recycle()
        setFlipInterval(interval)
    }

    val inAnimResId: Int get() = inAnim

    val outAnimResId: Int get() = outAnim

    /**
     * The unchecked cast lets MarqueeStartRunnable accept any element type.
     */
    @Suppress("UNCHECKED_CAST")
    fun startWithAnim(inAnimResId: Int, outAnimResId: Int) =
        app.ui.marquee.MarqueeStartRunnable(this as MarqueeView<Any?>, inAnimResId, outAnimResId).run()

    /**
     * Copied into the tag of each view that createTextView returns.
     */
    var index = 0

    /**
     * Expects the displayed child to carry an Int tag, as createTextView sets; any other tag
     * throws ClassCastException.
     */
    val position: Int
        get() = currentView.tag as Int

    fun createTextView(message: T): TextView? {
        // Reuse the child that is shown next, if there is one
        var textView: TextView? = getChildAt((displayedChild + 1) % 3) as TextView?
        if (null == textView) {
            // getChildAt returns null past the child count, so a new view is made. For example,
            // one child with displayedChild 0 asks for index 1. Only new views get styling and a
            // click listener; a reused child keeps the ones it was made with.
            textView = TextView(context)
            textView.gravity = gravity or Gravity.CENTER_VERTICAL
            textView.setTextColor(textColor)
            textView.textSize = textSize.toFloat()
            textView.includeFontPadding = true
            textView.isSingleLine = singleLine
            if (singleLine) {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                textView.typeface = typeface
            }
            // Reports the position of the currently displayed view, not the clicked view's own
            // tag.
            textView.setOnClickListener {
                run {
                    listener?.onItemClick(position, it as TextView)
                }
            }
        }
        // Messages that are neither CharSequence nor CleanupViewHolder show empty text.
        textView.setText(
            when (message) {
                is CharSequence -> message
                is CleanupViewHolder -> message.marqueeText()
                else -> ""
            }
        )
        textView.tag = index
        return textView
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        listener = l
    }

    /**
     * Applies only to TextViews created after this call.
     */
    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        /**
         * Direction 0 matches the default bottom-in, top-out animations.
         */
        private const val defaultValue = 0
    }
}
