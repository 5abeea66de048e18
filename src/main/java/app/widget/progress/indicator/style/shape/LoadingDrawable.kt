/*
 * Draws a round-capped 270-degree arc inset in its bounds. While started, it redraws itself on
 * every frame, with the arc's start angle following the time elapsed.
 */
package app.widget.progress.indicator.style.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** Indeterminate loading indicator: an arc turning once a second. */
class LoadingDrawable : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val arc = RectF()
    private var running = false
    private var startTime = 0L

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The stroke is a tenth of the shorter side. For example, 48x40 bounds give a 4px stroke
        // and a 4px inset on each side.
        val stroke = b.width().coerceAtMost(b.height()) / 10f
        paint.strokeWidth = stroke
        arc.set(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke)
        // Elapsed time modulo 1000 ms is scaled to degrees. For example, 2250 ms gives 250 ms and
        // so 90 degrees. When stopped, the arc rests at 0 degrees.
        val angle = if (running) (SystemClock.uptimeMillis() - startTime) % 1000L * 360f / 1000f else 0f
        canvas.drawArc(arc, angle, 270f, false, paint)
        // Asking for the next frame drives the motion. After stop, the next draw skips this call.
        if (running) invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // A repeated start keeps the first startTime, so the arc does not jump.
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running
}
