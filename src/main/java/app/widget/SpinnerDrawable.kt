/*
 * Strokes a rounded rectangle with a sweep gradient whose rotation follows elapsed uptime,
 * redrawing about once per frame while started. onBoundsChange builds the shared RotationState:
 * paint, inset path, gradient and degrees per millisecond. draw rotates the shader's local matrix
 * by the elapsed angle, then schedules the next invalidation. start and stop only set or clear the
 * state's start timestamp, which isRunning reads.
 */
package app.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

import kotlin.math.max

class SpinnerDrawable(
    var strokeWidth: Float,
    var cornerRadius: Float,
    var rotationPeriod: Long,
    val gradientColors: IntArray,
) : Drawable(), Animatable {
    /**
     * Created on first access; as an inner class, RotationState reads the outer drawable's
     * members.
     */
    val stateLazy: Lazy<RotationState> = lazy { RotationState() }
    /**
     * A single instance, so stop can unschedule exactly the callback that draw posted.
     */
    val invalidator: Runnable = Runnable { invalidateSelf() }

    fun getRotationState(): RotationState {
        return stateLazy.value
    }

    override fun draw(canvas: Canvas) {
        val startTime = System.currentTimeMillis()
        getRotationState().apply {
            // Nothing is drawn until onBoundsChange has built a path.
            path?.run {
                canvas.save()
                // Elapsed ms modulo the period, times degrees per ms: period 1000 and 2500 ms
                // elapsed give 500 * 0.36 = 180 degrees.
                val angle = (SystemClock.uptimeMillis() - this@apply.startTime) % rotationPeriod * sweepAngle
                paint.shader?.run {
                    val matrix = Matrix()
                    getLocalMatrix(matrix)
                    // setRotate overwrites the copied matrix, so the rotation is absolute and does
                    // not accumulate across frames; bounds here is the state's inset rect.
                    matrix.setRotate(
                        angle,
                        bounds.centerX().toFloat(),
                        bounds.centerY().toFloat()
                    )
                    setLocalMatrix(matrix)
                }
                canvas.drawPath(this, paint)
                canvas.restore()
            }
        }
        // Drawing time is subtracted so frames land about 16 ms apart: a 5 ms draw waits 11 ms, a
        // 20 ms draw waits 1 ms.
        val elapsed = System.currentTimeMillis() - startTime
        if (isRunning()) {
            // redraw roughly once per 16 ms frame
            scheduleSelf(invalidator, max(16L - elapsed, 1L))
        }
    }

    /**
     * Alpha and color filters are ignored; the paint is left unchanged.
     */
    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        getRotationState().run {
            this.bounds.set(bounds)
            // A new path replaces the old one, so geometry from earlier bounds is not appended.
            val path: Path = Path().also {
                getRotationState().path = it
            }
            // Half the stroke is inset so the stroke stays inside the drawable: stroke 8 on
            // 0,0,100,100 gives a path at 4,4,96,96.
            val inset = (strokeWidth / 2).toInt()
            val bounds = getRotationState().bounds
            bounds.top += inset
            bounds.left += inset
            bounds.right -= inset
            bounds.bottom -= inset
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            path.moveTo(left.toFloat(), top.toFloat())
            path.lineTo(right.toFloat(), top.toFloat())
            path.lineTo(right.toFloat(), bottom.toFloat())
            path.lineTo(left.toFloat(), bottom.toFloat())
            path.close()

            val gradient =
                SweepGradient(bounds.centerX().toFloat(), bounds.centerY().toFloat(), gradientColors, null)
            paint.shader = gradient
            paint.pathEffect = CornerPathEffect(cornerRadius)

            paint.run {
                style = Paint.Style.STROKE
                strokeWidth = this@SpinnerDrawable.strokeWidth
            }

            // Degrees per millisecond, so one full turn takes rotationPeriod ms.
            getRotationState().sweepAngle = 360f / rotationPeriod
        }
    }

    override fun isRunning(): Boolean {
        return getRotationState().isRunning()
    }

    override fun start() {
        if (!isRunning()) {
            // The guard keeps an already running start time, so starting again does not make the
            // angle jump.
            getRotationState().start()
        }
    }

    override fun stop() {
        if (isRunning()) {
            getRotationState().stop()
        }
        // Runs even when stopped, dropping any redraw still pending.
        unscheduleSelf(invalidator)
    }

    inner class RotationState : Animatable {
        val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val bounds: Rect = Rect()
        /**
         * Zero marks the stopped state; isRunning tests for a positive value.
         */
        var startTime: Long = 0
        /**
         * Used only until onBoundsChange sets 360 divided by the period.
         */
        var sweepAngle: Float = 2.0f
        var path: Path? = null

        override fun isRunning(): Boolean {
            return startTime > 0
        }

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0.toLong()
        }
    }
}
