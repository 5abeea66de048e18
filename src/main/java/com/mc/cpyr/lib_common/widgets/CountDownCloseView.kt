/*
 * A close control that reads a countdown length in seconds from XML and starts a timer for it as
 * soon as it is built. The control starts disabled, and the timer ticks once a second.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.gold.ui.widgets.CountDownTicker
import com.mc.cpyr.lib_common.R
import com.tool.core.base.common.log.DebugLogger

class CountDownCloseView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var timer: CountDownTimer? = null
    lateinit var timeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView
    /**
     * Default of 3 seconds. It is assigned before init runs, so the XML attribute can override it.
     */
    var countDownTime: Int = 3

    init{
        val view = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        timeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = obtainStyledAttributes.getInteger(R.styleable.CountDownCloseView_count_down_time,countDownTime)
        obtainStyledAttributes.recycle()
        // Disabled here, before the countdown starts.
        isEnabled = false
        // Converts seconds to milliseconds, e.g. 5 becomes 5000 ms with 1000 ms ticks. The timer
        // starts inside the constructor, so it is already running when the view is attached.
        timer = CountDownTicker(this@CountDownCloseView, countDownTime * 1000L, 1000L)
        timer?.start()
    }

    private val log: DebugLogger.Logger
        get() {
            return DebugLogger.getLogger(
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 255)
            )
        }

    companion object {
        @JvmStatic
        fun loggerOf(view: CountDownCloseView): DebugLogger.Logger = view.log
    }
}
