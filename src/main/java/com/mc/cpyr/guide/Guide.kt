/*
 * Shows a coach-mark overlay. A full-size view added to the activity's content frame is dimmed, a
 * rounded hole is cleared over the target's padded bounds, and extra views are placed around the
 * hole. The builder and the guide share one Configuration object, so setter calls made after
 * createGuide still reach the guide, while the component list is copied at build time. show
 * measures the target once, so the hole does not follow the target if it later moves.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.popup.listener.PopupStateListener
import app.ui.popup.listener.PopupTouchListener
import app.ui.popup.model.PopupViewProvider

/**
 * A dimmed layer over the activity with a hole around one target view, plus views (components) placed
 * next to the target. Built with [Builder].
 */
class Guide private constructor(
    private val configuration: Configuration,
    private val components: List<PopupViewProvider>,
    private val visibilityListener: PopupStateListener?,
    private val clickListener: PopupTouchListener?,
) {
    /**
     * Non-null only while the overlay is attached, so show and dismiss return early on repeated
     * calls.
     */
    private var maskView: MaskView? = null

    fun show(activity: Activity) {
        if (maskView != null) return
        // With no target, nothing is added and onShow never fires.
        val target = configuration.targetView ?: return
        val content: ViewGroup = activity.findViewById(android.R.id.content)
        val mask = MaskView(activity)
        // The target must be a laid-out descendant of the content frame, or the hole is empty or
        // the offset call throws.
        mask.setTarget(target, content)
        val inflater = LayoutInflater.from(activity)
        for (component in components) {
            mask.addComponent(component, component.createView(inflater))
        }
        content.addView(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        maskView = mask
        visibilityListener?.onShow()
    }

    fun dismiss() {
        val mask = maskView ?: return
        maskView = null
        (mask.parent as? ViewGroup)?.removeView(mask)
        visibilityListener?.onDismiss()
    }

    /**
     * alpha is read once when the overlay is built, targetPadding when the target is measured, and
     * the corner and touch flags on every draw or touch.
     */
    class Configuration {
        @JvmField
        var targetView: View? = null
        @JvmField
        var alpha = 255
        @JvmField
        var targetCorner = 0
        @JvmField
        var targetPadding = 0
        @JvmField
        var outsideTouchable = false
        @JvmField
        var autoDismiss = true
    }

    class Builder {
        val configuration = Configuration()
        private val components = ArrayList<PopupViewProvider>()
        private var visibilityListener: PopupStateListener? = null
        private var clickListener: PopupTouchListener? = null
        private var built = false

        fun setTargetView(view: View): Builder = apply { configuration.targetView = view }

        /** Dim of the layer, 0 (clear) to 255 (opaque). */
        fun setAlpha(alpha: Int): Builder = apply { configuration.alpha = alpha.coerceIn(0, 255) }

        fun setTargetCorner(corner: Int): Builder = apply { configuration.targetCorner = maxOf(corner, 0) }

        fun setTargetPadding(padding: Int): Builder = apply { configuration.targetPadding = maxOf(padding, 0) }

        /** Whether taps outside the target go through to the views below. */
        fun setOutsideTouchable(touchable: Boolean): Builder = apply { configuration.outsideTouchable = touchable }

        fun setOnVisibilityChangedListener(listener: PopupStateListener?): Builder =
            apply { visibilityListener = listener }

        /** Taps on the layer: `true` for a tap on the target, `false` for one elsewhere. */
        fun setOnGuideClickListener(listener: PopupTouchListener?): Builder = apply { clickListener = listener }

        fun addComponent(component: PopupViewProvider): Builder = apply { components.add(component) }

        fun createGuide(activity: Activity): Guide {
            check(!built) { "Already created, rebuild a new one." }
            built = true
            return Guide(configuration, components.toList(), visibilityListener, clickListener)
        }
    }

    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {
        private val targetRect = RectF()
        /**
         * Alpha is fixed in the paint here, so changing it after show has no effect on this
         * overlay.
         */
        private val dimPaint = Paint().apply { color = Color.argb(configuration.alpha, 0, 0, 0) }
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val density = context.resources.displayMetrics.density

        init {
            setWillNotDraw(false)
            // setWillNotDraw(false) makes the FrameLayout run onDraw, and the software layer lets
            // CLEAR leave transparent pixels that show the views below.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        fun setTarget(target: View, content: ViewGroup) {
            val rect = Rect()
            target.getDrawingRect(rect)
            content.offsetDescendantRectToMyCoords(target, rect)
            val padding = configuration.targetPadding.toFloat()
            targetRect.set(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding)
        }

        /**
         * Places [view] beside the target. The provider gives, in the library's order, the side of the
         * target ([PopupViewProvider.getHeight]: 1 left, 2 top, 3 right, 4 bottom, 5 over it), the
         * alignment along that side ([PopupViewProvider.getYOffset]: 16 start, 32 end, 48 centre) and the
         * x/y shifts in dp ([PopupViewProvider.getWidth], [PopupViewProvider.getXOffset]).
         */
        fun addComponent(provider: PopupViewProvider, view: View) {
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            // Placement waits for each layout because the component's size is only known then, and
            // setting x and y triggers no new layout.
            view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                place(v, provider.getHeight(), provider.getYOffset(),
                    provider.getWidth() * density, provider.getXOffset() * density)
            }
        }

        /**
         * Example: hole (12,292)-(128,348), an 80×30 view, anchor 4 and fit 48 give x = 70 − 40 =
         * 30 and y = 348, then a dy of 8 px (4 dp at density 2) makes y 356.
         */
        private fun place(view: View, anchor: Int, fit: Int, dx: Float, dy: Float) {
            val w = view.width.toFloat()
            val h = view.height.toFloat()
            val t = targetRect
            // Top, bottom and over use alongX, while left, right and over use alongY; any fit
            // other than 16 or 32 centres the view.
            val alongX = when (fit) {
                FIT_START -> t.left
                FIT_END -> t.right - w
                else -> t.centerX() - w / 2
            }
            val alongY = when (fit) {
                FIT_START -> t.top
                FIT_END -> t.bottom - h
                else -> t.centerY() - h / 2
            }
            // Any anchor other than 1, 2, 3 or 5, including 4, puts the view below the hole.
            when (anchor) {
                ANCHOR_LEFT -> { view.x = t.left - w; view.y = alongY }
                ANCHOR_TOP -> { view.x = alongX; view.y = t.top - h }
                ANCHOR_RIGHT -> { view.x = t.right; view.y = alongY }
                ANCHOR_OVER -> { view.x = alongX; view.y = alongY }
                else -> { view.x = alongX; view.y = t.bottom }
            }
            view.x += dx
            view.y += dy
        }

        override fun onDraw(canvas: Canvas) {
            // The dim is drawn first and the hole cleared after it; the reverse order would paint
            // the dim back over the hole.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            val corner = configuration.targetCorner.toFloat()
            canvas.drawRoundRect(targetRect, corner, corner, holePaint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inTarget = targetRect.contains(event.x, event.y)
            // Declining ACTION_DOWN outside the target lets the views below take the whole
            // gesture. Taps on the target are always consumed, so the target itself never receives
            // them.
            if (configuration.outsideTouchable && !inTarget) return false
            // Only the release reports, and inTarget is judged at the release point, so a drag
            // that ends on the target counts as a target tap.
            if (event.action == MotionEvent.ACTION_UP) {
                clickListener?.onTouch(this, inTarget)
                if (configuration.autoDismiss) dismiss()
            }
            return true
        }
    }

    private companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_OVER = 5
        const val FIT_START = 16
        const val FIT_END = 32
    }
}
